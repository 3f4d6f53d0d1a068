/*
 * Checks a cancel conflict state without tripping on null; a null state counts as not active.
 */
package unnamed

import ru.yandex.taxi.net.taxi.dto.response.CancelConflictState

object CancelStateUtils {
    /** Active while a cancellation is still being settled with the server. */
    @JvmStatic
    fun isActive(state: CancelConflictState?) = state == CancelConflictState.ACTIVE
}
