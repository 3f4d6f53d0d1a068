package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.LayoutDto

/**
 * Json Model
 */
@JsonClass(generateAdapter = true)
data class FormOverrideDto(
    @Json(name = "offer")
    val offer: OfferDto?,
    @Json(name = "layout")
    val layout: LayoutDto,
)
