/*
 * Closes the set of slot trail kinds; FormMoshiFactory maps "badge" to the badge subclass and
 * anything else to the unknown one.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Read as the subclass that its "type" value names; any other type gives [Unknown_SlotTrailDto].
 */
sealed class SlotTrailDto {
    data class SlotTrail_BadgeDto(
        @Json(name = "type") val type: String,
        @Json(name = "badge") val badge: BadgeDto,
    ) : SlotTrailDto()

    /**
     * Its generated adapter fills type with "unknown" when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Unknown_SlotTrailDto(
        @Json(name = "type") val type: String = "unknown",
    ) : SlotTrailDto()
}
