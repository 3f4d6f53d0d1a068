/*
 * Moshi reads an image as one required, non-null url string.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json

data class ImageDto(
    @Json(name = "url") val url: String,
)
