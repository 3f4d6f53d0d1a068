/*
 * Holds the compact driver title, which is a formatted text plus an optional car number, each null
 * when absent.
 */
package ru.yandex.taxi.net.taxi.dto.response.driver

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class DriverInfoCompactTitleDto(
    @SerializedName("text")
    val text: FormattedText? = null,
    @SerializedName("car_number")
    val carNumber: CarNumberDto? = null,
)
