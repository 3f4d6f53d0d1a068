/*
 * Models a divider widget with a required style and an optional text label, and a generated Moshi
 * adapter maps every key to JSON.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DividerStyleDto
import unnamed.WidgetDto

@JsonClass(generateAdapter = true)
data class Widget_DividerDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "text") val text: String?,
    @Json(name = "style") val style: DividerStyleDto
) : WidgetDto()
