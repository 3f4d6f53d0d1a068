/*
 * Maps each JSON content type string to the DTO class that getType returns for it through
 * ModelTypeProvider.
 */
package com.yandex.go.lootbox.impl.data.entities.network.common.content

import com.google.gson.annotations.SerializedName

import unnamed.ModelTypeProvider

public enum class LootBoxContentTypeDto(
    private val type: Class<out LootBoxContentDto?>,
) : ModelTypeProvider<LootBoxContentDto?> {
    UNKNOWN(LootBoxContentUnknownDto::class.java),

    @SerializedName("lootbox")
    LOOTBOX(LootBoxContentLootBoxDto::class.java),

    @SerializedName("direct_offer")
    DIRECT_OFFER(LootBoxContentDirectOfferDto::class.java),
    ;

    override fun getType(): Class<out LootBoxContentDto?> {
        return type
    }
}
