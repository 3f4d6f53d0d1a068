package ru.yandex.taxi.net.taxi.dto.response.rating_selector

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** The hint shown when the user picks the given rating. */
@KotlinGsonModel
data class RatingSelectorHintDto(
    @SerializedName("rating")
    val rating: Int = 0,
    @SerializedName("text")
    val text: String = "",
)
