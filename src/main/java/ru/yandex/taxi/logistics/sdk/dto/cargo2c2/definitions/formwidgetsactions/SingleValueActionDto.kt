/*
 * Pairs a form state key with a single free-form value map; both are required in JSON.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleValueActionDto(
    @Json(name = "form_state_key")
    val formStateKey: String,
    @Json(name = "value")
    val value: Map<String, Any>
)
