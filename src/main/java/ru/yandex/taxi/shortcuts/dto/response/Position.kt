package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** Where an element is placed; its type field picks the subclass through PositionType. */
@BaseGsonModel
@KotlinGsonModel
sealed class Position(
    @SerializedName("type")
    @BaseGsonModelTypeField
    val type: PositionType,
)
