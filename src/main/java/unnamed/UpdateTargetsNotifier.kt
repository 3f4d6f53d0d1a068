/*
 * A single Flow property; every emission is a whole Set of targets.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** Tells which parts of the screen are to be reloaded, one set of targets at a time. */
interface UpdateTargetsNotifier {
    val updateTargets: Flow<Set<UpdateTarget>>
}
