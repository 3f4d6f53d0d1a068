/*
 * Models a segment widget with a type, an identifier and a SegmentActionDto, all required and read
 * from JSON by a generated Moshi adapter.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions.SegmentActionDto
import unnamed.WidgetDto

@JsonClass(generateAdapter = true)
data class Widget_SegmentDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "action") val action: SegmentActionDto
) : WidgetDto()
