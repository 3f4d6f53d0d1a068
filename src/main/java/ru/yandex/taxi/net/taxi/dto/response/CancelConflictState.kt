/*
 * Gson maps the JSON strings "active" and "resolved" to these two states.
 */
package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.annotations.SerializedName

/** Whether a cancellation is still being settled with the server. */
enum class CancelConflictState {
    @SerializedName("active") ACTIVE,
    @SerializedName("resolved") RESOLVED,
}
