/*
 * Maps list-item type strings to their MarketplaceListItemDto subclasses, which getType returns.
 * UNSUPPORTED carries no serialized name and pairs with the None item.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import unnamed.TypedEnum

internal enum class MarketplaceListDtoItemType(
    private val type: Class<out MarketplaceListItemDto>
) : TypedEnum {
    @SerializedName("offer")
    OFFER(MarketplaceListItemDto.OfferPreviewItemDto::class.java),

    @SerializedName("promotion")
    PROMOTION(MarketplaceListItemDto.PromotionPreviewItemDto::class.java),

    UNSUPPORTED(MarketplaceListItemDto.None::class.java);

    override fun getType() = type
}
