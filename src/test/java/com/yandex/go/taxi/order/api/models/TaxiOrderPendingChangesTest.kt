/*
 * Checks the list operations of TaxiOrderPendingChanges. Each call returns a new value and leaves
 * the fixture unchanged. The fixture holds a pending payment change and a failed route change, and
 * every test starts from that pair.
 */
package com.yandex.go.taxi.order.api.models

import com.yandex.go.taxi.order.api.models.ChangeOrderState.Source
import org.junit.Assert.assertEquals
import org.junit.Test

class TaxiOrderPendingChangesTest {

    private val pendingPayment = ChangeOrderState.Pending("c1", Source.PAYMENT)
    private val failedRoute = ChangeOrderState.Failure("c2", Source.ROUTE_POINT)
    private val changes = TaxiOrderPendingChanges(changes = listOf(pendingPayment, failedRoute))

    @Test
    fun removeChangesBySourceReturnsTheRest() {
        assertEquals(listOf(failedRoute), changes.removeChangesBySource(Source.PAYMENT).changes)
    }

    @Test
    fun removeChangesByIdMatchesChangeId() {
        assertEquals(listOf(pendingPayment), changes.removeChangesById("c2").changes)
        // An id that matches nothing gives back a value equal to the original.
        assertEquals(changes, changes.removeChangesById("c9"))
    }

    @Test
    fun withChangeReplacesTheSameTypeOnly() {
        val done = ChangeOrderState.Success("c1", Source.PAYMENT)
        val pendingRoute = ChangeOrderState.Pending("c3", Source.ROUTE_POINT)
        // A new Pending replaces the existing Pending (the payment one, even though its source
        // differs), and the new change is appended last. A Success meets no earlier Success, so it
        // is only appended.
        assertEquals(listOf(failedRoute, pendingRoute), changes.withChange(pendingRoute).changes)
        assertEquals(listOf(pendingPayment, failedRoute, done), changes.withChange(done).changes)
    }
}
