package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.BadgeStyle
import unnamed.Json
import unnamed.JsonClass

/**
 * Json Model
 */
@JsonClass(generateAdapter = true)
data class BadgeDto(
    @Json(name = "style")
    val style: BadgeStyle,
    @Json(name = "text")
    val text: String,
)
