/*
 * Carries the order request read by Gson; route defaults to an empty list, and requirements and
 * due default to null.
 */
package ru.yandex.taxi.net.taxi.dto.objects

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.AddressPointData
import java.util.Calendar
import java.util.Date

/** The order request as the server holds it: route points (source first), options and due time. */
@KotlinGsonModel
class OriginalRequest(
    @SerializedName("route") val routePoints: List<AddressPointData> = emptyList(),
    @SerializedName("requirements") val options: List<String>? = null,
    @SerializedName("due") val due: Date? = null,
) {
    /**
     * Returns a new Calendar in the default time zone and locale, set to due, or null when due is
     * null; changing the Calendar leaves due untouched.
     */
    fun getDueCalendar(): Calendar? = due?.let { Calendar.getInstance().apply { time = it } }
}
