/*
 * Models each row of an offer-details response as one subclass of a sealed type, each tagged with
 * the OfferDetailsItemType constant it passes to the parent constructor. The annotations name None
 * as the default class, and OfferDetailsItemType maps each type string back to a subclass, so the
 * two files must change together.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/**
 * None is the fallback class named here, and it carries the UNSUPPORTED type.
 */
@BaseGsonModel(typeFieldInParent = false, defaultClass = OfferDetailsItem.None::class)
@KotlinGsonModel
sealed class OfferDetailsItem(@SerializedName("type") @BaseGsonModelTypeField val type: OfferDetailsItemType) {

    /**
     * Every field defaults to empty or zero, so a separator built with no arguments has zero
     * height and zero padding.
     */
    @KotlinGsonModel
    data class SeparatorItem(
        @SerializedName("background_color")
        val color: String = "",
        @SerializedName("height")
        val height: Int = 0,
        @SerializedName("padding_start")
        val paddingStart: Int = 0,
        @SerializedName("padding_end")
        val paddingEnd: Int = 0,
    ) : OfferDetailsItem(OfferDetailsItemType.SEPARATOR_ITEM)

    @KotlinGsonInstance
    data object SectionSeparator : OfferDetailsItem(OfferDetailsItemType.SECTION_SEPARATOR)

    /**
     * Subtitle defaults to title, not to empty: a slot built without a subtitle holds the same
     * text in both fields.
     */
    @KotlinGsonModel
    data class SlotItem(
        @SerializedName("lead") val leadIcon: String = "",
        @SerializedName("title") val title: FormattedText = FormattedText.EMPTY,
        @SerializedName("subtitle") val subtitle: FormattedText = title,
        @SerializedName("trail") val trailIcon: String = "",
        @SerializedName("action")
        val action: MarketplaceAction = MarketplaceAction.None,
    ) : OfferDetailsItem(OfferDetailsItemType.SLOT_ITEM)

    @KotlinGsonModel
    data class ButtonItem(
        @SerializedName("title") val title: FormattedText = FormattedText.EMPTY,
        @SerializedName("action") val action: MarketplaceAction = MarketplaceAction.None,
        @SerializedName("background_color") val color: String = "",
    ) : OfferDetailsItem(OfferDetailsItemType.BUTTON_ITEM)

    @KotlinGsonInstance
    object None : OfferDetailsItem(OfferDetailsItemType.UNSUPPORTED)
}
