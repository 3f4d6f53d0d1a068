/*
 * Models a counter widget with a type, an identifier and a CounterActionDto, read from JSON by a
 * generated Moshi adapter, and none of the three may be absent.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions.CounterActionDto
import unnamed.WidgetDto

@JsonClass(generateAdapter = true)
data class Widget_CounterDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "action") val action: CounterActionDto
) : WidgetDto()
