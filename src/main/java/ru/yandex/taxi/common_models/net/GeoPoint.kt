package ru.yandex.taxi.common_models.net

import com.google.gson.annotations.SerializedName

/** A point on the map as the server sends it. */
data class GeoPoint(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lon") val longitude: Double,
)
