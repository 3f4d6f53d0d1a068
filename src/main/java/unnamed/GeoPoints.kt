/*
 * Converts between the app's Point and the network GeoPoint in both directions, copying latitude
 * and longitude as they are; Gson reads Point from the keys lat and lon.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.GeoPoint

/** A point on the app's map. */
data class Point(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lon") val longitude: Double,
) {
    fun toGeoPoint() = GeoPoint(latitude, longitude)
}

object GeoPoints {
    @JvmStatic
    fun toPoint(point: GeoPoint) = Point(point.latitude, point.longitude)
}
