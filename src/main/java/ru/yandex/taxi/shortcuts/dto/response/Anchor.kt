/*
 * Holds two float anchor values, vertical and horizontal, read from JSON and defaulting to zero.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class Anchor(
    @SerializedName("vertical")
    val vertical: Float = 0f,

    @SerializedName("horizontal")
    val horizontal: Float = 0f
)
