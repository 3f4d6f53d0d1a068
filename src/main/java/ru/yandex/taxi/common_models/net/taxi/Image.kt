/*
 * Holds an image url; an absent key keeps an empty string.
 */
package ru.yandex.taxi.common_models.net.taxi

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class Image(
    @SerializedName("url")
    val url: String = "",
)
