package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json Model
 */
@JsonClass(generateAdapter = true)
data class IconSpotDto(
    @Json(name = "icon")
    val icon: ImageDto,
    @Json(name = "background_color")
    val backgroundColor: String?,
)
