package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ActionDto

/**
 * Json Model
 */
@JsonClass(generateAdapter = true)
data class TagDto(
    @Json(name = "text") val text: String,
    @Json(name = "icon") val icon: ImageDto?,
    @Json(name = "action") val action: ActionDto?,
)
