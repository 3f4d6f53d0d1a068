/*
 * Feeds UpdateTargetHandler a fixed flow of target sets and counts how many emissions trigger its
 * callback. Only sets with PAY_BUTTON or ALL should count.
 */
package com.yandex.plus.home.webview.bridge

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.UpdateTarget
import unnamed.UpdateTargetsNotifier

class UpdateTargetHandlerTest {

    @Test
    fun firesOnlyForPayButtonOrAll() {
        val notifier = object : UpdateTargetsNotifier {
            override val updateTargets = flowOf(
                setOf(UpdateTarget.PAY_BUTTON),
                emptySet(),
                setOf(UpdateTarget.ALL)
            )
        }
        var updates = 0
        val handler = UpdateTargetHandler(notifier) { updates++ }

        // runBlocking returns only after the coroutines started in its scope finish, so the whole
        // flow has been handled before the check.
        runBlocking { handler.subscribeToUpdates(this) }

        // Of the three sets, PAY_BUTTON and ALL each fire the callback and the empty set does not,
        // so the count is 2.
        assertEquals(2, updates)
    }
}
