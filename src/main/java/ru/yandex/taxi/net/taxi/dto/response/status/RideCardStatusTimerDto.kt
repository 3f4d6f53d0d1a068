/*
 * Holds a status timer's deadline as the raw string sent, null when absent.
 */
package ru.yandex.taxi.net.taxi.dto.response.status

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class RideCardStatusTimerDto(
    @SerializedName("deadline")
    val deadline: String? = null,
)
