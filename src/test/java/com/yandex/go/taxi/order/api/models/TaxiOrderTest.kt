/*
 * Drives one TaxiOrder through a series of updates: server status, local flags, overrides, pending
 * changes, tips, feedback, driver pictures and a final status. After each step it checks the
 * derived getters. State carries over between steps, so the order of calls matters; for example,
 * the feedback step relies on the pending changes already being cleared. The helpers build a
 * preorder from home to work and a status with fixed payment, tariff, driver and a three-point
 * original request.
 */
package com.yandex.go.taxi.order.api.models

import com.yandex.go.address.models.ZoneAddress
import com.yandex.go.analytics.OrderAddressAnalyticsData
import com.yandex.go.taxi.order.api.models.feedback.TaxiOrderSelectedTipsChoiceState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.yandex.taxi.gopayments.dto.Payment
import ru.yandex.taxi.net.taxi.dto.objects.Driver
import ru.yandex.taxi.net.taxi.dto.objects.OriginalRequest
import ru.yandex.taxi.net.taxi.dto.objects.Tariff
import ru.yandex.taxi.net.taxi.dto.objects.TipsType
import ru.yandex.taxi.net.taxi.dto.response.FeedbackDto
import ru.yandex.taxi.net.taxi.dto.response.OrderStatusInfo
import ru.yandex.taxi.`object`.DriveState
import ru.yandex.taxi.`object`.DriverPictures
import ru.yandex.taxi.`object`.Route
import ru.yandex.taxi.preorder.Preorder
import unnamed.AddressPointData
import unnamed.DriverPicturesUpdate
import unnamed.PaymentMethodType
import unnamed.Point

class TaxiOrderTest {

    private val home = Point(55.7, 37.6)
    private val work = Point(55.8, 37.5)
    /**
     * These analytics are attached to the home source point; the order later copies them with its
     * drive state filled in.
     */
    private val analytics = OrderAddressAnalyticsData(home.toGeoPoint())

    private fun preorder() = Preorder().apply {
        route = Route(ZoneAddress(AddressPointData(home, "Home", analytics), null), listOf(AddressPointData(work, "Work")))
        comment = "at the gate"
    }

    /**
     * Only the drive state, tips and feedback vary, so the other getters have fixed expected
     * values such as tariff "econom" and plate "A001AA".
     */
    private fun status(state: DriveState?, tips: String? = null, feedback: FeedbackDto? = null) = OrderStatusInfo(
        driveState = state,
        overrideText = "v2",
        payment = Payment(PaymentMethodType.CARD, "card-1"),
        tariff = Tariff("econom"),
        driver = Driver("driver-1", "A001AA"),
        originalRequest = OriginalRequest(listOf(AddressPointData(home), AddressPointData(work), AddressPointData(Point(1.0, 2.0)))),
        tipsValue = tips,
        feedback = feedback,
    )

    @Test
    fun orderTakesUpdatesInTurn() {
        val order = TaxiOrder("order-1", DriveState.SEARCH, preorder(), 1000L)
        assertEquals(DriveState.SEARCH, order.driveState)
        assertTrue(order.isLocalActive)
        // The preorder copy's source analytics gain driveState SEARCH from the order, while the
        // rest comes from the preorder.
        assertEquals(analytics.copy(driveState = DriveState.SEARCH), (order.preorderCopy.route.source as AddressPointData).analyticsData)

        // A status: the route merges the known text, the payment and tariff fill the preorder's.
        order.updateFromStatus(status(DriveState.SEARCH, tips = "20"))
        assertEquals("Home", order.sourceAddressText)
        // The status's original request has three points: the first is the source, so the route
        // ends with two destinations instead of the preorder's one.
        assertEquals(2, order.route.destinations.size)
        assertEquals(PaymentMethodType.CARD, order.paymentMethodType)
        assertEquals("econom", order.tariffName)
        assertEquals(setOf("econom"), order.preorderSet)
        assertEquals("v2", order.overrideString)
        // The status repeats SEARCH, so no state change is reported.
        assertFalse(order.isDriveStateChanged)
        assertTrue(order.isPreorderOrRequested)

        // Flags and an override.
        order.setLocalFlag(true)
        assertTrue(order.isLocalFlagH2)
        // updateLocalData takes a function that builds new local data from the order; the static
        // helpers such as withLocalFlag27 produce that data.
        order.updateLocalData { TaxiOrder.withLocalFlag27(order, true) }
        assertTrue(order.isLocalFlagR)
        order.setCustomTipsSelected(true)
        assertTrue(order.isCustomTipsSelected())
        order.updateOverrides { TaxiOrder.withOverrideString(order, "v3") }
        assertEquals("v3", order.overrideString)

        // Pending changes added, then removed by source.
        order.addPendingChange(ChangeOrderState.Pending("c1", ChangeOrderState.Source.PAYMENT))
        order.addPendingChange(ChangeOrderState.Pending("c2", ChangeOrderState.Source.DRIVER))
        assertEquals(listOf("c1", "c2"), order.pendingChangeList.map { (it as ChangeOrderState).changeId })
        // The pending CASH payment hides the status's CARD until resetPayment. The reset also
        // drops the payment-source change c1 and leaves c2.
        order.updatePendingChanges { TaxiOrder.withPaymentMethod(order, PaymentMethodType.CASH, null) }
        assertEquals(PaymentMethodType.CASH, order.paymentMethodType)
        order.updatePendingChanges { TaxiOrder.resetPayment(order) }
        assertEquals(PaymentMethodType.CARD, order.paymentMethodType)
        assertEquals(listOf("c2"), order.pendingChangeList.map { (it as ChangeOrderState).changeId })
        // Given a Success whose source is DRIVER, this removes c2, the pending change from that
        // source.
        order.updatePendingChanges { TaxiOrder.removePendingChangesFromSource(order, ChangeOrderState.Success("c2", ChangeOrderState.Source.DRIVER)) }
        assertTrue(order.pendingChangeList.isEmpty())

        // Tips: pending tips win until the next status clears them.
        order.setTips("50", TipsType.FLAT)
        // The pending tips "50" win over the status's "20" for now.
        assertEquals("50", order.tipsValue)
        assertEquals(TipsType.FLAT, order.tipsType)
        val choice = TaxiOrderSelectedTipsChoiceState("t1", "50")
        order.updateLocalData { TaxiOrder.withSelectedTipsChoice(order, choice) }
        assertEquals(choice, order.tipsState.selectedTipsState)

        // Feedback: the pending one hides the status one.
        val fromStatus = FeedbackDto()
        val pending = FeedbackDto()
        order.updateFromStatus(status(DriveState.SEARCH, tips = "20", feedback = fromStatus))
        // A new status clears the pending tips, so its "20" shows again.
        assertEquals("20", order.tipsValue)
        assertSame(fromStatus, order.feedback)
        order.updatePendingChanges { TaxiOrder.withFeedback(order, pending) }
        // The pending feedback hides the status one, which is still kept underneath.
        assertSame(pending, order.feedback)
        // pendingComment comes from the preorder's comment.
        assertEquals("at the gate", order.pendingComment)

        // Pictures only for the current driver; the final state.
        val pictures = DriverPictures()
        // The pictures are for driver-2, but the status driver is driver-1, so they are ignored.
        order.updateDriverPictures(DriverPicturesUpdate("driver-2", DriverPictures()))
        assertNull(order.additionalData.driverPictures)
        order.updateDriverPictures(DriverPicturesUpdate("driver-1", pictures))
        assertSame(pictures, order.additionalData.driverPictures)
        order.updateFromStatus(status(DriveState.COMPLETE))
        assertTrue(order.isFinished)
        // COMPLETE differs from the earlier SEARCH, so the state change is flagged and SEARCH
        // becomes the previous state.
        assertTrue(order.isDriveStateChanged)
        assertEquals(DriveState.SEARCH, order.previousDriveState)
        assertEquals("A001AA", order.platesData.plateNumber)
    }

    @Test
    fun nullStatusStateKeepsStateAndEmptyPaymentFallsThrough() {
        // An order built only from a preorder has a preorder id and no status yet.
        val order = TaxiOrder(Preorder())
        assertTrue(order.isPreorderId)
        assertTrue(order.isStatusEmpty)
        // A status with a null drive state keeps PREORDER. With no payment the method is
        // UNDEFINED, and with no route there is no source point.
        order.updateFromStatus(OrderStatusInfo(driver = Driver("driver-1")))
        assertEquals(DriveState.PREORDER, order.driveState)
        assertEquals(PaymentMethodType.UNDEFINED, order.paymentMethodType)
        assertNull(order.sourcePoint)
    }
}
