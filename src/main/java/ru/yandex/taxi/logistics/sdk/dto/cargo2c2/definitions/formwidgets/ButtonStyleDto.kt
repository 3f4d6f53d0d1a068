package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.ButtonStyle
import unnamed.Json
import unnamed.JsonClass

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
