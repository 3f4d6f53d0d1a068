/*
 * Pairs each source type with its subclass, returned by getType; JSON "animation" maps to
 * LOTTIE_ANIMATION and "image" to STATIC_IMAGE.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName

import unnamed.TypedEnum

enum class AnimationSourceType(private val type: Class<out AnimationSource>) : TypedEnum {
    UNKNOWN_SOURCE(UnknownSource::class.java),
    @SerializedName("animation")
    LOTTIE_ANIMATION(LottieAnimation::class.java),
    @SerializedName("image")
    STATIC_IMAGE(StaticImage::class.java)
    ;

    override fun getType(): Class<out AnimationSource> = type
}
