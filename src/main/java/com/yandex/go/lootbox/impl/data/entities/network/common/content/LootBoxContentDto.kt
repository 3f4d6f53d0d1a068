/*
 * Abstract Gson base for loot box content payloads; the serialized type field marks the content
 * kind, and the annotation names LootBoxContentUnknownDto as the default class.
 */
package com.yandex.go.lootbox.impl.data.entities.network.common.content

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@BaseGsonModel(defaultClass = LootBoxContentUnknownDto::class)
@KotlinGsonModel
public abstract class LootBoxContentDto(
    @SerializedName(value = "type")
    @BaseGsonModelTypeField
    private val type: LootBoxContentTypeDto,
)
