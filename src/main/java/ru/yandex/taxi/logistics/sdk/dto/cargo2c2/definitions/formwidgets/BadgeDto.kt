package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.BadgeStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
