package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** The point of the parent, as fractions of its size, that an anchor is pinned to. */
@KotlinGsonModel
data class PointOnParent(
    @SerializedName("vertical")
    val vertical: Float = 0f,

    @SerializedName("horizontal")
    val horizontal: Float = 0f,
)
