package ru.yandex.taxi.zalogin

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsTracker
import unnamed.AuthRepository
import unnamed.CompositeSubscriptionHandle
import unnamed.LinkAccountsInteractor
import unnamed.Navigator
import unnamed.ResourceProvider
import unnamed.SubscriptionHandle

@RunWith(RobolectricTestRunner::class)
class LinkAccountsInstantLinkHolderTest {

    /**
     * Counts unsubscribe calls so the test can tell that each handle was stopped exactly once.
     */
    private class Counted : SubscriptionHandle {
        var stops = 0
        override fun unsubscribe() { stops++ }
    }

    @Test
    fun destroyingActivityStopsSubscriptionsAndObserving() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val holder = LinkAccountsInstantLinkHolder(
            object : LinkAccountsInteractor {}, object : AuthRepository {},
            object : AnalyticsTracker {}, object : Navigator {}, activity,
            object : ResourceProvider {}
        )
        val lifecycle = activity.lifecycle as LifecycleRegistry
        // Counted before the holder is added, so the final check shows that the holder itself was
        // removed from the observers.
        val othersObserving = lifecycle.observerCount
        lifecycle.addObserver(holder)
        val composite = holder.subscription as CompositeSubscriptionHandle
        val early = Counted().also(composite::add)

        controller.destroy()
        // Added after the destroy, so the composite is expected to stop it at once.
        val late = Counted().also(composite::add)

        assertEquals(1, early.stops)
        assertEquals(1, late.stops)
        assertEquals(othersObserving, lifecycle.observerCount)
    }
}
