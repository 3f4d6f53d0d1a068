package com.yandex.go.lootbox.impl.data.entities.network.common.action

import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

import unnamed.JsonKey

/**
 * A payload whose type is not recognised deserializes as LootBoxActionUnknownDto instead of
 * failing.
 */
@BaseGsonModel(defaultClass = LootBoxActionUnknownDto::class)
@KotlinGsonModel
public abstract class LootBoxActionDto(
    @JsonKey(value = "type")
    @BaseGsonModelTypeField
    private val type: LootBoxActionTypeDto,
)
