package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WidgetDto

/**
 * Json Model
 */
@JsonClass(generateAdapter = true)
data class SectionDto(
    @Json(name = "widgets")
    val widgets: List<WidgetDto>,
)
