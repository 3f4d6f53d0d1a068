/*
 * Lists order states, each read from and written to JSON by the lowercase name on it; with Gson a
 * name not listed reads as null.
 */
package ru.yandex.taxi.`object`

import com.google.gson.annotations.SerializedName

/** The state of an order as the server names it. */
enum class DriveState {
    @SerializedName("preorder") PREORDER,
    @SerializedName("scheduling") SCHEDULING,
    @SerializedName("scheduled") SCHEDULED,
    @SerializedName("search") SEARCH,
    @SerializedName("complete") COMPLETE,
    @SerializedName("cancelled") CANCELLED,
    @SerializedName("failed") FAILED,
    @SerializedName("expired") EXPIRED,
}
