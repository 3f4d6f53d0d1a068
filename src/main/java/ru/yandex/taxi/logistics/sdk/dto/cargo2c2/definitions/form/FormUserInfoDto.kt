package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.form

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json Model
 */
@JsonClass(generateAdapter = true)
data class FormUserInfoDto(
    @Json(name = "location")
    val location: List<Double>,
)
