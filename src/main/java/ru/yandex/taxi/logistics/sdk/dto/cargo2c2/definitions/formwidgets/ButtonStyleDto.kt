package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.ButtonStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json Model
 */
@JsonClass(generateAdapter = true)
data class ButtonStyleDto(
    @Json(name = "slot")
    val slot: SlotBodyDto,
    @Json(name = "style")
    val style: ButtonStyle,
)
