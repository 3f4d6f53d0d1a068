/*
 * One counter choice: a required title and value map, plus an optional default flag that may be
 * null.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CounterOptionDto(
    @Json(name = "title")
    val title: String,
    @Json(name = "value")
    val value: Map<String, Any>,
    @Json(name = "default")
    val default: Boolean?
)
