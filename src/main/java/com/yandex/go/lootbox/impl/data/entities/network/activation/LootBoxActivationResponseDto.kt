package com.yandex.go.lootbox.impl.data.entities.network.activation

import com.google.gson.annotations.SerializedName
import com.yandex.go.lootbox.impl.data.entities.network.common.action.LootBoxActionDto
import com.yandex.go.lootbox.impl.data.entities.network.common.action.LootBoxActionUnknownDto
import com.yandex.go.lootbox.impl.data.entities.network.common.content.LootBoxContentDto
import com.yandex.go.lootbox.impl.data.entities.network.common.content.LootBoxContentUnknownDto
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** What the opened box holds, and what the app does when the user taps it. */
@KotlinGsonModel
public class LootBoxActivationResponseDto(
    @SerializedName("content")
    public val content: LootBoxContentDto = LootBoxContentUnknownDto,
    @SerializedName("action")
    public val action: LootBoxActionDto = LootBoxActionUnknownDto,
)
