/*
 * Models an image widget with an optional background colour string and an optional overlay, and
 * the nested overlay type gets its own generated Moshi adapter.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import unnamed.WidgetDto

@JsonClass(generateAdapter = true)
data class Widget_ImageDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "image") val image: ImageDto,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "overlay") val overlay: OverlayDto?
) : WidgetDto() {
    /**
     * Both fields are nullable, so an empty object parses to an overlay that holds nothing.
     */
    @JsonClass(generateAdapter = true)
    data class OverlayDto(
        @Json(name = "text") val text: AttributedTextDto?,
        @Json(name = "layout") val layout: LayoutDto?
    )
}
