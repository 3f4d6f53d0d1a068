/*
 * Models a zone as Gson reads it; both fields may be null.
 */
package com.yandex.go.zone.model

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/** A service zone; tz is its time zone id, such as "Europe/Moscow". */
data class Zone(
    @SerializedName("name") val name: String? = null,
    @SerializedName("tz") val tz: String? = null,
) {
    /**
     * Null without tz; an id unknown to Java gives GMT.
     */
    fun getTimeZone(): TimeZone? = tz?.let(TimeZone::getTimeZone)
}
