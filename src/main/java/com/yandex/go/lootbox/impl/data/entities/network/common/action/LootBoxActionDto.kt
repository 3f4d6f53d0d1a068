/*
 * Abstract Gson base for loot box action payloads; the serialized type field marks the action
 * kind, and the annotation names LootBoxActionUnknownDto as the default class.
 */
package com.yandex.go.lootbox.impl.data.entities.network.common.action

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@BaseGsonModel(defaultClass = LootBoxActionUnknownDto::class)
@KotlinGsonModel
public abstract class LootBoxActionDto(
    @SerializedName(value = "type")
    @BaseGsonModelTypeField
    private val type: LootBoxActionTypeDto,
)
