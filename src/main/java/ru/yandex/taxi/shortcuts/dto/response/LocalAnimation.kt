package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** An animation bundled with the app, found by its name. */
@KotlinGsonModel
data class LocalAnimation(
    @SerializedName("name")
    val name: String = "",
) : Animation(AnimationType.LOCAL_ANIMATION)
