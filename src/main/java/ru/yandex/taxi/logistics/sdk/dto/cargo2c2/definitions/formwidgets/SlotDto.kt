/*
 * Describes a slot row read by Moshi: only body must be present, and inside it only title; lead,
 * trail and subtitle may be null.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import ru.yandex.taxi.logistics.sdk.dto.attributedtext.definitions.AttributedTextDto

/**
 * A row: an icon spot at the start, the body, and a trail at the end.
 */
data class SlotDto(
    @Json(name = "lead") val lead: IconSpotDto?,
    @Json(name = "body") val body: SlotBodyDto,
    @Json(name = "trail") val trail: SlotTrailDto?,
)

/**
 * Both title and subtitle are AttributedTextDto, that is, lists of colored text pieces.
 */
data class SlotBodyDto(
    @Json(name = "title") val title: AttributedTextDto,
    @Json(name = "subtitle") val subtitle: AttributedTextDto?,
)
