/*
 * Holds a background's image tag and URL, color, alt text, and an optional alpha, meta color and
 * animation, each read from its JSON key.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class Background(
    @SerializedName("image_tag")
    val imageTag: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("color")
    val color: String = "",
    @SerializedName("alt_text")
    val altText: String = "",
    @SerializedName("alpha")
    val alpha: Float? = null,
    @SerializedName("meta_color")
    val metaColor: String? = null,
    @SerializedName("animation")
    val animation: BackgroundAnimation? = null,
) {
    companion object {
        /**
         * Rebuilds the background by position, copying every field except animation, which becomes
         * null; the argument order must match the constructor's.
         */
        fun copyWithoutAnimation(background: Background) = Background(
            background.imageTag,
            background.imageUrl,
            background.color,
            background.altText,
            background.alpha,
            background.metaColor,
            null
        )
    }
}
