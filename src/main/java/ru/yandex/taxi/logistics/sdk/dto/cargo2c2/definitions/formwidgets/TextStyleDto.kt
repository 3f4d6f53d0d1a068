package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.joh
import unnamed.znh

/**
 * All three fields are nullable, so an empty object still parses.
 */
@joh(generateAdapter = true)
data class TextStyleDto(
    @znh(
        name = "size",
    )
    val size: String?,
    @znh(
        name = "weight",
    )
    val weight: String?,
    @znh(
        name = "color",
    )
    val color: String?,
)
