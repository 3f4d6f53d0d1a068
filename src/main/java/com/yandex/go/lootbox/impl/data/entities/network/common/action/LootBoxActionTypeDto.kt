/*
 * Maps each JSON action type string to the DTO class that getType returns for it through
 * ModelTypeProvider.
 */
package com.yandex.go.lootbox.impl.data.entities.network.common.action

import com.google.gson.annotations.SerializedName

import unnamed.ModelTypeProvider

public enum class LootBoxActionTypeDto(
    private val type: Class<out LootBoxActionDto?>,
) : ModelTypeProvider<LootBoxActionDto?> {
    UNKNOWN(LootBoxActionUnknownDto::class.java),

    @SerializedName("modal_view")
    MODAL_VIEW(LootBoxActionModalViewDto::class.java),

    @SerializedName("deeplink")
    DEEPLINK(LootBoxActionDeeplinkDto::class.java),

    @SerializedName("web_view")
    WEB_VIEW(LootBoxActionWebViewDto::class.java),
    ;

    override fun getType(): Class<out LootBoxActionDto?> {
        return type
    }
}
