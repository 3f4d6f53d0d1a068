/*
 * Moshi reads the pieces in order from "items", which must be present; a piece's color may be
 * null.
 */
package ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions

import com.squareup.moshi.Json

/**
 * Text made of pieces, each with its own color.
 */
data class AttributedTextDto(
    @Json(name = "items") val items: List<ItemDto>,
) {
    data class ItemDto(
        @Json(name = "text") val text: String,
        @Json(name = "color") val color: String?,
    )
}
