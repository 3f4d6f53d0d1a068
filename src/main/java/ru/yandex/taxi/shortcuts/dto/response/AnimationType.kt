/*
 * Pairs each animation type with its Animation subclass through getType; JSON "local" and "remote"
 * select LOCAL_ANIMATION and REMOTE_IMAGE, while UNKNOWN_ANIMATION has no serialized name.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName

import unnamed.TypedEnum

enum class AnimationType(private val type: Class<out Animation>) : TypedEnum {
    UNKNOWN_ANIMATION(UnknownAnimation::class.java),
    @SerializedName("local")
    LOCAL_ANIMATION(LocalAnimation::class.java),
    @SerializedName("remote")
    REMOTE_IMAGE(RemoteAnimation::class.java)
    ;

    override fun getType(): Class<out Animation> = type
}
