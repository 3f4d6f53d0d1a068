/*
 * Holds a companion animation's url; an absent key leaves an empty string.
 */
package ru.yandex.taxi.common_models.net

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class CompanionLottieAnimation(
    @SerializedName("url")
    val url: String = "",
)
