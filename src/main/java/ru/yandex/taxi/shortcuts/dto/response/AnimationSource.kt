/*
 * Declares the sealed base of animation source models; its public "type" field holds an
 * AnimationSourceType defaulting to UNKNOWN_SOURCE, and the annotation names UnknownSource as the
 * default class.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@BaseGsonModel(defaultClass = UnknownSource::class)
@KotlinGsonModel
sealed class AnimationSource(
    @SerializedName("type")
    @BaseGsonModelTypeField
    val type: AnimationSourceType = AnimationSourceType.UNKNOWN_SOURCE
)
