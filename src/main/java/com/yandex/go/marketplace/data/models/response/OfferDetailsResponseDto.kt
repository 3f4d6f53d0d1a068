package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.common_models.net.taxi.Image
import unnamed.JsonName

/**
 * Absent fields fall back to an empty id and empty image and item lists.
 */
@KotlinGsonModel
class OfferDetailsResponseDto(
    @JsonName("id") val id: String = "",
    @JsonName("images") val images: List<Image> = emptyList(),
    @JsonName("items") val items: List<OfferDetailsItem> = emptyList(),
)
