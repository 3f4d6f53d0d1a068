/*
 * Holds a title text and the ratings listed under "visible_on_ratings"; both default to empty when
 * the response leaves them out.
 */
package ru.yandex.taxi.net.taxi.dto.response.rating_reasons

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class RatingReasonsTitleDto(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("visible_on_ratings")
    val visibleOnRatings: List<Int> = emptyList(),
)
