package com.yandex.go.analytics

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.GeoPoint
import ru.yandex.taxi.`object`.DriveState

/** Analytics of how an order address was chosen: the chosen point and the order state they are reported for. */
data class OrderAddressAnalyticsData(
    @SerializedName("point") val point: GeoPoint?,
    @SerializedName("state") val driveState: DriveState? = null,
)
