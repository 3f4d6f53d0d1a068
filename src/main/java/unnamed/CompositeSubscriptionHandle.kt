/*
 * Groups SubscriptionHandle instances under one handle that is itself a SubscriptionHandle, so
 * groups can nest.
 */
package unnamed

/**
 * Holds subscriptions to stop them together. Once unsubscribed it stays so: a subscription
 * added afterwards is stopped at once.
 */
class CompositeSubscriptionHandle : SubscriptionHandle {

    private val subscriptions = mutableListOf<SubscriptionHandle>()
    private var unsubscribed = false

    fun add(subscription: SubscriptionHandle) {
        if (unsubscribed) subscription.unsubscribe() else subscriptions.add(subscription)
    }

    override fun unsubscribe() {
        unsubscribed = true
        subscriptions.forEach { it.unsubscribe() }
        // Clearing drops the references, so a second unsubscribe reaches none of them again.
        subscriptions.clear()
    }
}
