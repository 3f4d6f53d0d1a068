/*
 * Holds the response of fetchSellPage: a page chosen by its type, defaulting to None, and a button
 * item built with no arguments by default.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
internal class MarketplaceSellPageResponse(
    @SerializedName("page")
    val page: MarketplaceSellPageDto = MarketplaceSellPageDto.None,
    @SerializedName("button")
    val button: OfferDetailsItem.ButtonItem = OfferDetailsItem.ButtonItem()
)
