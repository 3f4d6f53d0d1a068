package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** A Lottie animation at a URL. */
@KotlinGsonModel
data class LottieAnimation(
    @SerializedName("url")
    val url: String = "",
) : AnimationSource(AnimationSourceType.LOTTIE_ANIMATION)
