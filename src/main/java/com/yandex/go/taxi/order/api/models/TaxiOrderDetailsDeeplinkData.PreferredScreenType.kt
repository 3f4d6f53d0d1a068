/*
 * A screen choice read from JSON: "tracking" selects ORDER_WITH_FEED, "details" selects DEFAULT.
 */
package com.yandex.go.taxi.order.api.models

import com.google.gson.annotations.SerializedName

enum class `TaxiOrderDetailsDeeplinkData$PreferredScreenType` {
    @SerializedName("tracking")
    ORDER_WITH_FEED,

    @SerializedName("details")
    DEFAULT
}
