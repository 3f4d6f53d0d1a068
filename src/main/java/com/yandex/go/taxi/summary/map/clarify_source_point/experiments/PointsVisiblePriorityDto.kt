/*
 * Gson maps "source" and "destination" to the first two constants. UNKNOWN has no annotation, so
 * it matches only its own name.
 */
package com.yandex.go.taxi.summary.map.clarify_source_point.experiments

import com.google.gson.annotations.SerializedName

internal enum class PointsVisiblePriorityDto {
    @SerializedName("source") SOURCE,
    @SerializedName("destination") DESTINATION,
    UNKNOWN
}
