/*
 * Models a header widget with an optional image, an attributed title, a subtitle style and a
 * trail, read by a generated Moshi adapter.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import unnamed.TrailDto
import unnamed.WidgetDto

/**
 * Here trail is non-null, unlike in the address and payment widgets, so a header that lacks it
 * fails to parse.
 */
@JsonClass(generateAdapter = true)
data class Widget_HeaderDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "image") val image: ImageDto?,
    @Json(name = "title") val title: AttributedTextDto,
    @Json(name = "subtitle_style") val subtitleStyle: TextStyleDto,
    @Json(name = "trail") val trail: TrailDto
) : WidgetDto()
