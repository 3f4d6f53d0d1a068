/*
 * Maps the sell page type strings offers and promo to their MarketplaceSellPageDto subclasses
 * through getType. UNSUPPORTED has no serialized name and pairs with None.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import unnamed.TypedEnum

internal enum class MarketplaceSellPageType(
    private val type: Class<out MarketplaceSellPageDto>
) : TypedEnum {
    @SerializedName("offers")
    OFFERS(MarketplaceSellPageDto.OffersListPageDto::class.java),

    @SerializedName("promo")
    PROMO(MarketplaceSellPageDto.PromoPageDto::class.java),

    UNSUPPORTED(MarketplaceSellPageDto.None::class.java);

    override fun getType() = type
}
