/*
 * Holds optional size, weight and color strings describing text style; each maps to a same-named
 * JSON key and may be null.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TextStyleDto(
    @Json(
        name = "size",
    )
    val size: String?,
    @Json(
        name = "weight",
    )
    val weight: String?,
    @Json(
        name = "color",
    )
    val color: String?,
)
