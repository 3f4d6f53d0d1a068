/*
 * Defines the concrete loot box actions, each passing its LootBoxActionTypeDto value to the
 * LootBoxActionDto constructor; string keys absent from the JSON keep their empty defaults.
 */
package com.yandex.go.lootbox.impl.data.entities.network.common.action

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/**
 * The activation response's action when it names none; any non-null JSON reads as this INSTANCE.
 */
@KotlinGsonInstance
public object LootBoxActionUnknownDto : LootBoxActionDto(LootBoxActionTypeDto.UNKNOWN)

@KotlinGsonModel
public class LootBoxActionModalViewDto(
    @SerializedName("title")
    public val title: String = "",
    @SerializedName("text")
    public val text: String = "",
) : LootBoxActionDto(LootBoxActionTypeDto.MODAL_VIEW)

@KotlinGsonModel
public class LootBoxActionDeeplinkDto(
    @SerializedName("deeplink")
    public val deeplink: String = "",
) : LootBoxActionDto(LootBoxActionTypeDto.DEEPLINK)

@KotlinGsonModel
public class LootBoxActionWebViewDto(
    @SerializedName("url")
    public val url: String = "",
) : LootBoxActionDto(LootBoxActionTypeDto.WEB_VIEW)
