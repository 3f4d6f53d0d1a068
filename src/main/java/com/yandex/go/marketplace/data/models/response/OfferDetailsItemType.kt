/*
 * Ties each wire type string of an offer-details item to its OfferDetailsItem subclass, returned
 * by getType.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import unnamed.ModelTypeEnum

/**
 * Each constant's class must be the subclass whose constructor passes that same constant, or a
 * decoded item would report another type.
 */
enum class OfferDetailsItemType(private val type: Class<out OfferDetailsItem>) : ModelTypeEnum {

    @SerializedName("slot") SLOT_ITEM(OfferDetailsItem.SlotItem::class.java),
    @SerializedName("separator") SEPARATOR_ITEM(OfferDetailsItem.SeparatorItem::class.java),
    @SerializedName("section_separator") SECTION_SEPARATOR(OfferDetailsItem.SectionSeparator::class.java),
    @SerializedName("button") BUTTON_ITEM(OfferDetailsItem.ButtonItem::class.java),
    /**
     * Has no serialized name, so only the string "UNSUPPORTED" maps here.
     */
    UNSUPPORTED(OfferDetailsItem.None::class.java);

    override fun getType() = type
}
