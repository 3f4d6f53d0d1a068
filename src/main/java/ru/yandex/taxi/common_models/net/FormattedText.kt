/*
 * Models server text as parts; absent keys keep empty or null defaults through KotlinGsonModel.
 */
package ru.yandex.taxi.common_models.net

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** Text sent by the server as a list of parts. */
@KotlinGsonModel
data class FormattedText(
    @SerializedName("items")
    val items: List<Item> = emptyList(),
) {

    /**
     * Either field may be null when the server omits it.
     */
    @KotlinGsonModel
    data class Item(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("text")
        val text: String? = null,
    )

    companion object {
        /**
         * Shared instance with no items.
         */
        @JvmField
        val EMPTY = FormattedText()
    }
}
