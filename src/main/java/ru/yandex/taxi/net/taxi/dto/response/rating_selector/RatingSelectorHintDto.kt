package ru.yandex.taxi.net.taxi.dto.response.rating_selector

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.NonNullSerializedName

/** The hint shown when the user picks the given rating. */
@KotlinGsonModel
data class RatingSelectorHintDto(
    @NonNullSerializedName("rating")
    val rating: Int = 0,
    @NonNullSerializedName("text")
    val text: String = "",
)
