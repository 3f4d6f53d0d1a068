/*
 * Single-method interface; implementers stop their subscription in unsubscribe.
 */
package unnamed

/** Something subscribed that can be stopped. */
interface SubscriptionHandle {
    fun unsubscribe()
}
