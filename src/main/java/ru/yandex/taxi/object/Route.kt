/*
 * Holds an order's route as read from JSON and exposes its first and last points as AddressPoint.
 */
package ru.yandex.taxi.`object`

import com.google.gson.annotations.SerializedName
import com.yandex.go.address.models.ZoneAddress
import unnamed.AddressPoint
import unnamed.AddressPointData

/** A source with its zone, then the destinations in the order they are visited. */
data class Route(
    @SerializedName("source") val sourceAddress: ZoneAddress? = null,
    @SerializedName("destinations") val destinations: List<AddressPointData> = emptyList(),
) {
    /**
     * Null when either the source or its address is missing.
     */
    val source: AddressPoint?
        get() = sourceAddress?.address

    /** The final destination. */
    val destination: AddressPoint?
        get() = destinations.lastOrNull()
}
