package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * Defaults to the None page and a default-constructed button when they are not supplied.
 */
@KotlinGsonModel
internal class MarketplaceSellPageResponse(
    @JsonName("page")
    val page: MarketplaceSellPageDto = MarketplaceSellPageDto.None,
    @JsonName("button")
    val button: OfferDetailsItem.ButtonItem = OfferDetailsItem.ButtonItem()
)
