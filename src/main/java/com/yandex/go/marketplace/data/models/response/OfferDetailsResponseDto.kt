/*
 * Holds one offer-details response, with an id, images and an ordered item list decoded through
 * the sealed OfferDetailsItem.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.common_models.net.taxi.Image

@KotlinGsonModel
class OfferDetailsResponseDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("images") val images: List<Image> = emptyList(),
    @SerializedName("items") val items: List<OfferDetailsItem> = emptyList(),
)
