/*
 * Models an address widget tied to one route point by routePointIndex. It holds the address
 * position and description text, plus an optional style, lead and trail, all mapped from
 * snake_case JSON keys.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import unnamed.AddressPositionDto
import unnamed.LeadDto
import unnamed.TrailDto
import unnamed.WidgetDto

/**
 * lead, trail and address_style may be absent, while a missing required key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class Widget_AddressDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "route_point_index") val routePointIndex: Int,
    @Json(name = "address_position") val addressPosition: AddressPositionDto,
    @Json(name = "description") val description: AttributedTextDto,
    @Json(name = "address_style") val addressStyle: TextStyleDto?,
    @Json(name = "lead") val lead: LeadDto?,
    @Json(name = "trail") val trail: TrailDto?
) : WidgetDto()
