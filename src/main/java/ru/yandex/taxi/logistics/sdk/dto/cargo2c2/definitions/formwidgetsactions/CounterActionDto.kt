/*
 * Pairs a form state key with counter options; Moshi maps both to snake_case JSON keys.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CounterActionDto(
    @Json(name = "form_state_key")
    val formStateKey: String,
    @Json(name = "options")
    val options: List<CounterOptionDto>
)
