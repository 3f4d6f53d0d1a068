package com.yandex.go.lootbox.impl.data.entities.network.activation

import com.google.gson.annotations.SerializedName

/** Names the loot box to open. */
public class LootBoxActivationRequestDto(
    @SerializedName("id")
    public val id: String,
)
