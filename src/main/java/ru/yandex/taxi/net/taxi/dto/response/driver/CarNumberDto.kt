/*
 * Carries a car's plate number as the text the server sends, empty when the response leaves it
 * out.
 */
package ru.yandex.taxi.net.taxi.dto.response.driver

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class CarNumberDto(
    @SerializedName("text")
    val text: String = "",
)
