/*
 * Models a payment-method widget with a title style, an optional subtitle, an extra body and a
 * trail, plus the list of payment type strings it offers.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto
import unnamed.TrailDto
import unnamed.WidgetDto

/**
 * available_payment_types is required but may arrive as an empty list, and an absent key fails
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class Widget_PaymentMethodDto(
    @Json(name = "type") val type: String,
    @Json(name = "widget_id") val widgetId: String,
    @Json(name = "title_style") val titleStyle: TextStyleDto,
    @Json(name = "subtitle") val subtitle: AttributedTextDto?,
    @Json(name = "additional_body") val additionalBody: SlotBodyDto?,
    @Json(name = "trail") val trail: TrailDto?,
    @Json(name = "available_payment_types") val availablePaymentTypes: List<String>
) : WidgetDto()
