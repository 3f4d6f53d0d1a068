package ru.yandex.taxi.net.taxi.dto.response.driver

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.NonNullSerializedName

@KotlinGsonModel
data class CarNumberDto(
    @NonNullSerializedName("text")
    val text: String = "",
)
