/*
 * Models a pickable rating reason in three shapes that share a name: plain text, a tag, and an
 * achievement that also carries an image.
 */
package ru.yandex.taxi.net.taxi.dto.response.rating_reasons

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.common_models.net.taxi.Image

/**
 * One rating reason the user can pick; name is the reason sent back with the feedback. The
 * selector item's type decides which kind its "feedback_badges" read as.
 */
sealed class RatingReasonBadgeDto {

    /**
     * Every kind must give a name, so code that sends the picked reason reads it without checking
     * the kind; it defaults to empty.
     */
    abstract val name: String

    /**
     * Text and Tag have the same fields and differ only by class, which the reader chooses.
     */
    @KotlinGsonModel
    data class Text(
        @SerializedName("name")
        override val name: String = "",
        @SerializedName("text")
        val text: String? = null,
    ) : RatingReasonBadgeDto()

    @KotlinGsonModel
    data class Tag(
        @SerializedName("name")
        override val name: String = "",
        @SerializedName("text")
        val text: String? = null,
    ) : RatingReasonBadgeDto()

    /**
     * Only the achievement kind adds an image, null when the response has none.
     */
    @KotlinGsonModel
    data class Achievement(
        @SerializedName("name")
        override val name: String = "",
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("image")
        val image: Image? = null,
    ) : RatingReasonBadgeDto()
}
