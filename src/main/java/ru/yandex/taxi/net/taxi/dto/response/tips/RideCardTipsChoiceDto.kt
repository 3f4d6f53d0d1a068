/*
 * Describes one tip choice: its value as a string, empty when absent, and an optional title.
 */
package ru.yandex.taxi.net.taxi.dto.response.tips

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class RideCardTipsChoiceDto(
    @SerializedName("value")
    val value: String = "",
    @SerializedName("title")
    val title: String? = null,
)
