/*
 * Models a widget that carries only a type field, which Moshi fills with unknown when the key is
 * absent.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WidgetDto

@JsonClass(generateAdapter = true)
data class Unknown_WidgetDto(
    @Json(name = "type") val type: String = "unknown"
) : WidgetDto()
