package ru.yandex.taxi.`object`

import com.google.gson.annotations.SerializedName

/** When an order was saved, on both clocks read at the same moment. */
data class SaveTime(
    @SerializedName("uptime") val uptimeMillis: Long,
    @SerializedName("time") val currentTimeMillis: Long,
)
