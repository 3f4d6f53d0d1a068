package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * Items with a missing or unrecognised type decode as None, so one unknown entry does not break
 * the list.
 */
@BaseGsonModel(typeFieldInParent = false, defaultClass = OfferDetailsItem.None::class)
@KotlinGsonModel
sealed class OfferDetailsItem(@JsonName("type") @BaseGsonModelTypeField val type: OfferDetailsItemType) {

    @KotlinGsonModel
    data class SeparatorItem(
        @JsonName("background_color")
        val color: String = "",
        @JsonName("height")
        val height: Int = 0,
        @JsonName("padding_start")
        val paddingStart: Int = 0,
        @JsonName("padding_end")
        val paddingEnd: Int = 0,
    ) : OfferDetailsItem(OfferDetailsItemType.SEPARATOR_ITEM)

    /**
     * Has no fields, so a single shared instance stands for every section separator.
     */
    @KotlinGsonInstance
    data object SectionSeparator : OfferDetailsItem(OfferDetailsItemType.SECTION_SEPARATOR)

    /**
     * When subtitle is absent, the constructor default repeats the title. Icons left blank default
     * to empty strings, and the action defaults to None.
     */
    @KotlinGsonModel
    data class SlotItem(
        @JsonName("lead") val leadIcon: String = "",
        @JsonName("title") val title: FormattedText = FormattedText.EMPTY,
        @JsonName("subtitle") val subtitle: FormattedText = title,
        @JsonName("trail") val trailIcon: String = "",
        @JsonName("action")
        val action: MarketplaceAction = MarketplaceAction.None,
    ) : OfferDetailsItem(OfferDetailsItemType.SLOT_ITEM)

    @KotlinGsonModel
    data class ButtonItem(
        @JsonName("title") val title: FormattedText = FormattedText.EMPTY,
        @JsonName("action") val action: MarketplaceAction = MarketplaceAction.None,
        @JsonName("background_color") val color: String = "",
    ) : OfferDetailsItem(OfferDetailsItemType.BUTTON_ITEM)

    /**
     * Fallback target for the UNSUPPORTED type.
     */
    @KotlinGsonInstance
    object None : OfferDetailsItem(OfferDetailsItemType.UNSUPPORTED)
}
