package ru.yandex.taxi.net.taxi.dto.response.tips

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.NonNullSerializedName

@KotlinGsonModel
data class RideCardTipsChoiceDto(
    @NonNullSerializedName("value")
    val value: String = "",
    @SerializedName("title")
    val title: String? = null,
)
