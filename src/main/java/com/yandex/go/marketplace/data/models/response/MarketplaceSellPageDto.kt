/*
 * Models the sell page body as a sealed hierarchy chosen by its type field. The body is an offers
 * list with a title and list items, a promo page with a title, slot items and an image tag, or the
 * None singleton. Every field has an empty default.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/**
 * None is named as the default class and is tagged UNSUPPORTED. It is also the default page of
 * MarketplaceSellPageResponse.
 */
@BaseGsonModel(defaultClass = MarketplaceSellPageDto.None::class, typeFieldInParent = false)
@KotlinGsonModel
internal sealed class MarketplaceSellPageDto(
    @SerializedName("type")
    @BaseGsonModelTypeField
    val type: MarketplaceSellPageType
) {
    @KotlinGsonInstance
    object None : MarketplaceSellPageDto(MarketplaceSellPageType.UNSUPPORTED)

    /**
     * offers holds MarketplaceListItemDto entries, so each entry is itself resolved by its own
     * type field into an offer, a promotion or None.
     */
    @KotlinGsonModel
    class OffersListPageDto(
        @SerializedName("title")
        val title: FormattedText = FormattedText.EMPTY,
        @SerializedName("offers")
        val offers: List<MarketplaceListItemDto> = emptyList()
    ) : MarketplaceSellPageDto(MarketplaceSellPageType.OFFERS)

    /**
     * promoList is read from the key promo_list as OfferDetailsItem.SlotItem values. With the
     * empty default, the page has no slots.
     */
    @KotlinGsonModel
    class PromoPageDto(
        @SerializedName("title")
        val title: FormattedText = FormattedText.EMPTY,
        @SerializedName("promo_list")
        val promoList: List<OfferDetailsItem.SlotItem> = emptyList(),
        @SerializedName("image_tag")
        val imageTag: String = ""
    ) : MarketplaceSellPageDto(MarketplaceSellPageType.PROMO)
}
