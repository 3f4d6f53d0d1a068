package ru.yandex.taxi.common_models.net.taxi

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.NonNullSerializedName

@KotlinGsonModel
data class Image(
    @NonNullSerializedName("url")
    val url: String = "",
)
