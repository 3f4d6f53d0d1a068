/*
 * Gson reads and writes these constants as the strings "percent" and "flat".
 */
package ru.yandex.taxi.net.taxi.dto.objects

import com.google.gson.annotations.SerializedName

/** Tips given as a percent of the cost or as a flat sum. */
enum class TipsType {
    @SerializedName("percent") PERCENT,
    @SerializedName("flat") FLAT,
}
