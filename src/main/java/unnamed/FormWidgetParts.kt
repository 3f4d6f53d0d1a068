/*
 * Collects small form-widget types read with Moshi: aliases for a row's lead and trail elements,
 * an action holder, and enums of positions, sizes and styles, each mapped from its lowercase JSON
 * name.
 */
package unnamed

import com.squareup.moshi.Json
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.IconSpotDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets.SlotTrailDto
import ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgetsactions.SingleValueActionDto

/** The icon spot at the start of a widget row. */
typealias LeadDto = IconSpotDto
/**
 * Same type as LeadDto, so either can be passed where the other is expected.
 */
typealias AddressLeadDto = IconSpotDto

/** The element at the end of a widget row, read by its type like a slot's trail. */
typealias TrailDto = SlotTrailDto
typealias AddressTrailDto = SlotTrailDto

/**
 * The type stays a raw string, and singleValue is null when the action carries no single value.
 */
data class ActionDto(
    @Json(name = "type") val type: String,
    @Json(name = "single_value") val singleValue: SingleValueActionDto?,
)

/**
 * Moshi's enum adapter fails on a name not listed here unless a fallback adapter is set up.
 */
enum class AddressPositionDto {
    @Json(name = "first") FIRST,
    @Json(name = "middle") MIDDLE,
    @Json(name = "last") LAST,
}

enum class ButtonSizeDto {
    @Json(name = "small") SMALL,
    @Json(name = "medium") MEDIUM,
    @Json(name = "large") LARGE,
}

enum class ButtonStyle {
    @Json(name = "primary") PRIMARY,
    @Json(name = "secondary") SECONDARY,
}

enum class BadgeStyle {
    @Json(name = "neutral") NEUTRAL,
    @Json(name = "accent") ACCENT,
}

enum class DividerStyleDto {
    @Json(name = "line") LINE,
    @Json(name = "space") SPACE,
}
