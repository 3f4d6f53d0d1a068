/*
 * Models a button widget as JSON-mapped properties: an identifier, a size, normal and loading
 * styles, and the action it carries.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ActionDto
import unnamed.ButtonSizeDto
import unnamed.WidgetDto

/**
 * Moshi rejects input that lacks any non-null key, so only loading_style may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Widget_ActionButtonDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "button_size") val buttonSize: ButtonSizeDto,
    @Json(name = "normal_style") val normalStyle: ButtonStyleDto,
    @Json(name = "loading_style") val loadingStyle: ButtonStyleDto?,
    @Json(name = "action") val action: ActionDto
) : WidgetDto()
