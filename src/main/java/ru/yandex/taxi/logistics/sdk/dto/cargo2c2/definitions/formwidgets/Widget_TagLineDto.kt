/*
 * Models a widget that shows a list of TagDto, where an empty tags array parses but a missing key
 * fails.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WidgetDto

@JsonClass(generateAdapter = true)
data class Widget_TagLineDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "tags") val tags: List<TagDto>
) : WidgetDto()
