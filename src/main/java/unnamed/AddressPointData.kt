/*
 * Holds one route point read from JSON; its analytics can be set later, and mergeWith combines a
 * new point with this one.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.yandex.go.analytics.OrderAddressAnalyticsData

/** A route point with its address text and, once known, how it was chosen. */
data class AddressPointData(
    @JvmField @SerializedName("point") val point: Point,
    @JvmField @SerializedName("text") val text: String? = null,
    @JvmField @SerializedName("analytics") var analyticsData: OrderAddressAnalyticsData? = null,
) : AddressPoint {

    /**
     * Takes the other point as sent and, when it lies at the same place, fills its missing text and
     * analytics from this one. A point elsewhere is taken as is.
     */
    fun mergeWith(other: AddressPoint): AddressPoint {
        // Points are matched with Point's equals; any other AddressPoint kind is returned
        // unchanged.
        if (other !is AddressPointData || other.point != point) return other
        // Values in other win: other with null text and this with "Home" gives a copy of other
        // whose text is "Home".
        return other.copy(text = other.text ?: text, analyticsData = other.analyticsData ?: analyticsData)
    }
}
