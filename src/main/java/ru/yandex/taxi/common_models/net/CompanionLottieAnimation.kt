package ru.yandex.taxi.common_models.net

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.NonNullSerializedName

@KotlinGsonModel
data class CompanionLottieAnimation(
    @NonNullSerializedName("url")
    val url: String = "",
)
