/*
 * Holds for Gson a cancellation reason and conflict state, both null when absent.
 */
package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** How the order may be cancelled now. */
@KotlinGsonModel
data class CancelRules(
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("conflict_state") val conflictState: CancelConflictState? = null,
) {
    /**
     * Example: withConflictState(RESOLVED, null) gives reason null and state RESOLVED; the given
     * rules are copied, not changed.
     */
    companion object {
        /** The given rules, or empty ones, with the conflict state replaced. */
        @JvmStatic
        fun withConflictState(state: CancelConflictState?, rules: CancelRules?) =
            (rules ?: CancelRules()).copy(conflictState = state)
    }
}
