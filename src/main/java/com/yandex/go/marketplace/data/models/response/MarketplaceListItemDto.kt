/*
 * Models one entry of a marketplace result list as a sealed hierarchy chosen by its type field. An
 * entry is an offer preview with a title, price and images, a promotion preview with an image, or
 * the None singleton. Both concrete items carry an id and an action, and the action defaults to
 * MarketplaceAction.None. As data classes, both items get value equality over their fields.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/**
 * None is named as the default class and is tagged UNSUPPORTED.
 */
@BaseGsonModel(defaultClass = MarketplaceListItemDto.None::class, typeFieldInParent = false)
@KotlinGsonModel
internal sealed class MarketplaceListItemDto(
    @SerializedName("type")
    @BaseGsonModelTypeField
    val type: MarketplaceListDtoItemType
) {
    @KotlinGsonInstance
    object None : MarketplaceListItemDto(MarketplaceListDtoItemType.UNSUPPORTED)

    /**
     * When no price argument is given, price falls back to the title's value. images is read from
     * the key images and is empty by default.
     */
    @KotlinGsonModel
    data class OfferPreviewItemDto(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("action")
        val action: MarketplaceAction = MarketplaceAction.None,
        @SerializedName("title")
        val title: FormattedText = FormattedText.EMPTY,
        @SerializedName("display_price")
        val price: FormattedText = title,
        @SerializedName("images")
        val images: List<MarketplaceImage> = emptyList()
    ) : MarketplaceListItemDto(MarketplaceListDtoItemType.OFFER)

    /**
     * imageUrl is read from the JSON key image, not image_tag as in CategoryDto and HeaderDto.
     */
    @KotlinGsonModel
    data class PromotionPreviewItemDto(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("action")
        val action: MarketplaceAction = MarketplaceAction.None,
        @SerializedName("image")
        val imageUrl: String = ""
    ) : MarketplaceListItemDto(MarketplaceListDtoItemType.PROMOTION)
}
