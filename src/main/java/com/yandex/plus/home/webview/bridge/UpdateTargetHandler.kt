/*
 * Calls a suspend callback when the notifier reports an update for the pay button or for all
 * targets; nothing happens until subscribeToUpdates is called with a scope.
 */
package com.yandex.plus.home.webview.bridge

import kotlinx.coroutines.CoroutineScope
import unnamed.UpdateTarget
import unnamed.UpdateTargetsNotifier
import unnamed.collectIn

internal class UpdateTargetHandler(
    private val updateTargetsNotifier: UpdateTargetsNotifier,
    private val onTargetUpdate: suspend () -> Unit
) {

    fun subscribeToUpdates(lifecycleScope: CoroutineScope) {
        updateTargetsNotifier.updateTargets.collectIn(lifecycleScope) { targets ->
            if (targets.contains(UpdateTarget.PAY_BUTTON) || targets.contains(UpdateTarget.ALL)) {
                onTargetUpdate()
            }
        }
    }
}
