/*
 * Models a widget that wraps one required SlotDto next to its type and identifier, mapped to JSON
 * by Moshi.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WidgetDto

@JsonClass(generateAdapter = true)
data class Widget_SlotDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "slot") val slot: SlotDto
) : WidgetDto()
