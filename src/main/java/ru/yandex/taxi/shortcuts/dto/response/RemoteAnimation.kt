package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** An animation loaded from the network, from the source it names. */
@KotlinGsonModel
data class RemoteAnimation(
    @SerializedName("source")
    val source: AnimationSource = UnknownSource,
) : Animation(AnimationType.REMOTE_IMAGE)
