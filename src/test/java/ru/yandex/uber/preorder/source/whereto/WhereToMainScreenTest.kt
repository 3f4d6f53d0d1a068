/*
 * Drives WhereToMainScreen inside a Robolectric activity, with a WhereToPresenter over its
 * whereToView and with a listener and a router that record their calls in events. The first test
 * checks that expand and dismiss reach the listener and the router, that the controls enable and
 * disable together, and how the source address is shown or hidden. The second checks that
 * attaching the screen to a window reports it as shown, and that a CallbackHolder relays posted
 * actions while the screen is attached and stops after its removal.
 */
package ru.yandex.uber.preorder.source.whereto

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionCallback
import unnamed.Address
import unnamed.CallbackHolder
import unnamed.WhereToListener
import unnamed.WhereToPresenter
import unnamed.WhereToRouter
import unnamed.WhereToScreenView

@RunWith(RobolectricTestRunner::class)
class WhereToMainScreenTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val screen = WhereToMainScreen(activity, null)
    private val events = mutableListOf<String>()
    private val listener = object : WhereToListener {
        override fun onExpandedChanged(expanded: Boolean) { events += "expanded $expanded" }
        override fun onShown(screen: WhereToScreenView<*>) { events += "shown" }
    }
    private val router = object : WhereToRouter {
        override fun close() { events += "close" }
    }

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh screen with this
     * wiring and an empty events list.
     */
    init {
        screen.presenter = WhereToPresenter(screen.whereToView)
        screen.setListener(listener)
        screen.setWhereToRouter(router)
    }

    @Test
    fun forwardsExpandDismissAndControls() {
        screen.setExpanded(true)
        screen.dismiss()
        // A hidden screen's router calls are dropped.
        screen.visibility = View.GONE
        screen.dismiss()
        assertEquals(listOf("expanded true", "close"), events)

        screen.disableControls()
        assertFalse(screen.logoView.isEnabled || screen.whereToView.isEnabled)
        screen.enableControls()
        assertTrue(screen.logoView.isEnabled && screen.whereToView.isEnabled)

        screen.setSourceAddress(Address("Main St", "5", "Springfield"))
        // Street and house are joined by a space, and the city follows after a comma.
        assertEquals("Main St 5, Springfield", screen.whereToView.addressView.text.toString())
        screen.setSourceAddress(null)
        // A null address hides the address view instead of showing empty text.
        assertEquals(View.GONE, screen.whereToView.addressView.visibility)
    }

    @Test
    fun tellsListenerWhenShownAndRelaysActionsWhileAttached() {
        var actions = 0
        val holder = CallbackHolder(0, ActionCallback { actions++ })
        screen.callbackHolder = holder
        screen.attached = true
        activity.setContentView(screen)
        // Pending main-looper work is run before the check, so the shown call has been made by
        // then.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shown"), events)

        // Of these two posts, the callback is expected to fire once.
        holder.post(null)
        holder.post("tap")
        assertEquals(1, actions)

        (screen.parent as android.view.ViewGroup).removeView(screen)
        // Once the screen is out of the window, a post no longer reaches the callback.
        holder.post("tap")
        assertEquals(1, actions)
    }
}
