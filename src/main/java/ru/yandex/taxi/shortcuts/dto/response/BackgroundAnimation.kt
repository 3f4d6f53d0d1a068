package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** The animation played over a background. */
@KotlinGsonModel
data class BackgroundAnimation(
    @SerializedName("animation")
    val animation: Animation = UnknownAnimation,
)
