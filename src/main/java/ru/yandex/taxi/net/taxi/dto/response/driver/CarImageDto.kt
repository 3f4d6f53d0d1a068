/*
 * Holds an optional car image read by Gson from "image"; data class equality compares that image.
 */
package ru.yandex.taxi.net.taxi.dto.response.driver

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.common_models.net.taxi.Image

@KotlinGsonModel
data class CarImageDto(
    @SerializedName("image")
    val image: Image? = null,
)
