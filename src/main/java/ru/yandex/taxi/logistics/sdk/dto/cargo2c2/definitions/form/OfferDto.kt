package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json Model
 */
@JsonClass(generateAdapter = true)
data class OfferDto(
    @Json(name = "offer_id")
    val offerId: String,
    @Json(name = "ttl")
    val ttl: Int,
)
