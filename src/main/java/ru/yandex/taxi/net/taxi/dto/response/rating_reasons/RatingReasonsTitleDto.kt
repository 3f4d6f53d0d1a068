package ru.yandex.taxi.net.taxi.dto.response.rating_reasons

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.NonNullSerializedName

@KotlinGsonModel
data class RatingReasonsTitleDto(
    @NonNullSerializedName("text")
    val text: String = "",
    @NonNullSerializedName("visible_on_ratings")
    val visibleOnRatings: List<Int> = emptyList(),
)
