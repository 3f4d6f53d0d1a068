/*
 * Declares the sealed base of animation models, whose JSON "type" field holds an AnimationType
 * defaulting to UNKNOWN_ANIMATION; the annotation names UnknownAnimation as the default class.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@BaseGsonModel(defaultClass = UnknownAnimation::class)
@KotlinGsonModel
sealed class Animation(
    @SerializedName("type")
    @BaseGsonModelTypeField
    private val type: AnimationType = AnimationType.UNKNOWN_ANIMATION
)
