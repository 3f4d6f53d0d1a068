package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** A still image shown in place of an animation. */
@KotlinGsonModel
data class StaticImage(
    @SerializedName("image_tag")
    val imageTag: String = "",
) : AnimationSource(AnimationSourceType.STATIC_IMAGE)
