/*
 * Keeps the order's client-side state as one immutable data class. Every method that changes a
 * value returns a copy and leaves the receiver as it was. The string sets only grow, by union, so
 * adding a value already present gives an equal object. Tips sit in a nested TipsData that the tip
 * methods replace through a second copy. When read by the project's Gson, keys absent from the
 * JSON keep the defaults below, and a companion function gives Java callers Kotlin's copy with
 * default masks.
 */
package com.yandex.go.taxi.order.api.models

import com.google.gson.annotations.SerializedName
import com.yandex.go.analytics.OrderAddressAnalyticsData
import com.yandex.go.taxi.order.api.models.feedback.TaxiOrderSelectedTipsChoiceState
import com.yandex.go.taxi.order.api.models.feedback.TaxiOrderTipsState
import ru.yandex.taxi.common_models.net.GeoPoint
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.net.taxi.dto.response.CompanionHeader
import ru.yandex.taxi.`object`.DriveState
import ru.yandex.taxi.`object`.OrderForegroundNotificationOverrides
import ru.yandex.taxi.`object`.SaveTime
import java.util.TimeZone

/**
 * What the app alone knows about an order: flags, times, the drive states it went through, address
 * analytics, tips, and sets of values seen. localSetFour also holds the order's other ids.
 */
@KotlinGsonModel
data class TaxiOrderLocalData(
    val localFlag27: Boolean = false,
    val isLocalFlagS: Boolean = false,
    val isLocalFlagW: Boolean = false,
    val isLocalFlagZ: Boolean = false,
    val isLocalFlagX0: Boolean = false,
    val isLocalFlagZ0: Boolean = false,
    val isLocalFlagC2: Boolean = false,
    val isLocalFlagC3: Boolean = false,
    val isLocalFlagE2: Boolean = false,
    val isLocalFlagF2: Boolean = false,
    val isLocalFlagH2: Boolean = false,
    val isLocalFlagI2: Boolean = false,
    val isLocalFlagJ2: Boolean = false,
    val isLocalFlagK2: Boolean = false,
    val isLocalFlagL2: Boolean = false,
    val isLocalFlagN2: Boolean = false,
    val isLocalFlagO2: Boolean = false,
    val isLocalFlagP2: Boolean = false,
    val isLocalFlagQ2: Boolean = false,
    val isLocalFlagT2: Boolean = false,
    val localCount: Int = 0,
    val isLocalChecked: Boolean = false,
    val isLocalEnabled: Boolean = false,
    val isLocalMarked: Boolean = false,
    val localTime: Long = 0L,
    @get:JvmName("needsPayment") val needsPayment: Boolean = false,
    @get:JvmName("hasSomeFlag") val hasSomeFlag: Boolean = false,
    val isLocalFlagR: Boolean = false,
    val isLocalActive: Boolean = false,
    val localDriveState: DriveState? = null,
    val localName: String? = null,
    val saveTime: SaveTime? = null,
    val localDriveStateTwo: DriveState? = null,
    val timeZoneId: String? = null,
    val sourceAnalytics: OrderAddressAnalyticsData? = null,
    val destinationAnalytics: OrderAddressAnalyticsData? = null,
    val displayId: String? = null,
    val tipsData: TipsData = TipsData(),
    val notificationOverrides: Map<String, OrderForegroundNotificationOverrides> = emptyMap(),
    val localSet: Set<String> = emptySet(),
    val localSetTwo: Set<String> = emptySet(),
    val localSetThree: Set<String> = emptySet(),
    val localItems: Set<String> = emptySet(),
    val localSetFour: Set<String> = emptySet(),
    val previousDriveState: DriveState? = null,
    val companionAnimations: Map<String, Int> = emptyMap(),
    val localReset: Boolean = false,
) {
    // Tip count, list, state and description; each key absent from the JSON keeps its default
    // here.
    @KotlinGsonModel
    data class TipsData(
        @SerializedName("count") val count: Int = 0,
        @SerializedName("list") val list: List<String> = emptyList(),
        @SerializedName("state") val state: TaxiOrderTipsState = TaxiOrderTipsState.DEFAULT,
        @SerializedName("description") val description: String? = null,
    )

    /** The zone is kept as its id, so the data stays plain JSON. */
    fun getTimeZone(): TimeZone? = timeZoneId?.let(TimeZone::getTimeZone)

    // Adds one to the count stored under the animation's id: none stored gives 1, a stored 2 gives
    // 3; the rest of the map is kept.
    fun withCompanionAnimation(animation: CompanionHeader.Animation) =
        copy(companionAnimations = companionAnimations + (animation.id to getCompanionAnimationCount(animation) + 1))

    // Zero for an id never counted.
    fun getCompanionAnimationCount(animation: CompanionHeader.Animation) = companionAnimations[animation.id] ?: 0

    // Adds every id at once to the set that matchesOrderId checks; ids already present change
    // nothing.
    fun withIds(ids: Array<String>) = copy(localSetFour = localSetFour + ids)

    // A null id never matches, since the adders store only non-null strings.
    fun matchesOrderId(id: String?) = id in localSetFour

    fun withOrderActive(active: Boolean) = copy(isLocalActive = active)

    // Each add method here grows one set by one value on a copy; a repeated value leaves an equal
    // set.
    fun addLocalValue(value: String) = copy(localSet = localSet + value)

    fun addLocalEntry(value: String) = copy(localSetTwo = localSetTwo + value)

    fun addLocalMark(value: String) = copy(localSetThree = localSetThree + value)

    fun addLocalItem(value: String) = copy(localItems = localItems + value)

    // The single-id form of withIds, into the same set.
    fun addOrderId(value: String) = copy(localSetFour = localSetFour + value)

    // Replaces only the state; count, list and description carry over.
    fun withTipsState(state: TaxiOrderTipsState) = copy(tipsData = tipsData.copy(state = state))

    // Hands the choice, null included, to the current state's withSelectedTipsState and stores the
    // state it returns.
    fun withSelectedTipsChoice(state: TaxiOrderSelectedTipsChoiceState?) =
        withTipsState(tipsData.state.withSelectedTipsState(state))

    // Replaces the whole list; state, count and description carry over.
    fun withTipsList(list: List<String>) = copy(tipsData = tipsData.copy(list = list))

    fun withTipsCount(count: Int) = copy(tipsData = tipsData.copy(count = count))

    /** The stored source analytics if they were taken at that point, reported for that state. */
    fun getSourceAnalytics(point: GeoPoint, state: DriveState) = sourceAnalytics.at(point, state)

    // The destination counterpart of getSourceAnalytics, with the same point match.
    fun getDestinationAnalytics(point: GeoPoint, state: DriveState) = destinationAnalytics.at(point, state)

    // Null when nothing is stored or the points differ. GeoPoint is a data class, so the match
    // compares latitude and longitude exactly, and 55.75 against 55.7500001 gives null. On a match
    // the copy carries the given state in place of the stored one.
    private fun OrderAddressAnalyticsData?.at(point: GeoPoint, state: DriveState) =
        this?.takeIf { it.point == point }?.copy(driveState = state)

    companion object {
        /**
         * copy() for Java, in the form of Kotlin's default arguments: values holds the 47 field
         * values, then the masks of fields 0-31 and 32-46; a set bit keeps the receiver's value.
         * Field 33 takes a TimeZone and stores its id.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `copy$default`(d: TaxiOrderLocalData, vararg values: Any?): TaxiOrderLocalData {
            // Bit i of the masks sits in word values[47 + i / 32] at position i % 32: field 5 is
            // bit 5 of values[47], and field 33 is bit 1 of values[48]. So values needs 49
            // entries, or this lookup throws.
            fun keeps(i: Int) = (values[47 + i / 32] as Int) shr (i % 32) and 1 != 0
            // Keeps the receiver's value when the bit is set. Otherwise the cast is unchecked, so
            // a value of the wrong type fails only where the constructor receives it.
            fun <T> v(i: Int, kept: T): T = if (keeps(i)) kept else values[i] as T
            // Arguments follow the primary constructor's order, index i for its i-th parameter.
            // Field 33 skips v because the caller passes a TimeZone, not an id; a null TimeZone
            // stores a null id.
            return TaxiOrderLocalData(
                v(0, d.localFlag27),
                v(1, d.isLocalFlagS),
                v(2, d.isLocalFlagW),
                v(3, d.isLocalFlagZ),
                v(4, d.isLocalFlagX0),
                v(5, d.isLocalFlagZ0),
                v(6, d.isLocalFlagC2),
                v(7, d.isLocalFlagC3),
                v(8, d.isLocalFlagE2),
                v(9, d.isLocalFlagF2),
                v(10, d.isLocalFlagH2),
                v(11, d.isLocalFlagI2),
                v(12, d.isLocalFlagJ2),
                v(13, d.isLocalFlagK2),
                v(14, d.isLocalFlagL2),
                v(15, d.isLocalFlagN2),
                v(16, d.isLocalFlagO2),
                v(17, d.isLocalFlagP2),
                v(18, d.isLocalFlagQ2),
                v(19, d.isLocalFlagT2),
                v(20, d.localCount),
                v(21, d.isLocalChecked),
                v(22, d.isLocalEnabled),
                v(23, d.isLocalMarked),
                v(24, d.localTime),
                v(25, d.needsPayment),
                v(26, d.hasSomeFlag),
                v(27, d.isLocalFlagR),
                v(28, d.isLocalActive),
                v(29, d.localDriveState),
                v(30, d.localName),
                v(31, d.saveTime),
                v(32, d.localDriveStateTwo),
                if (keeps(33)) d.timeZoneId else (values[33] as TimeZone?)?.id,
                v(34, d.sourceAnalytics),
                v(35, d.destinationAnalytics),
                v(36, d.displayId),
                v(37, d.tipsData),
                v(38, d.notificationOverrides),
                v(39, d.localSet),
                v(40, d.localSetTwo),
                v(41, d.localSetThree),
                v(42, d.localItems),
                v(43, d.localSetFour),
                v(44, d.previousDriveState),
                v(45, d.companionAnimations),
                v(46, d.localReset),
            )
        }
    }
}
