/*
 * Checks how Gson reads the taxi order models: the ChangeOrderState union chosen by "type",
 * feedback and tips with defaults for an empty object, overrides, and deeplink enums read by their
 * serialized names. It also round-trips a whole TaxiOrder through toJson and fromJson. All reads
 * go through the read helper, so generic lists keep their element type.
 */
package com.yandex.go.taxi.order.api.models

import com.google.gson.reflect.TypeToken
import com.yandex.go.taxi.order.api.models.feedback.TaxiOrderSelectedTipsChoiceState
import com.yandex.go.taxi.order.api.models.feedback.TaxiOrderTipsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import com.yandex.go.address.models.ZoneAddress
import com.yandex.go.zone.model.Zone
import ru.yandex.taxi.common_models.net.GsonFactory
import ru.yandex.taxi.net.taxi.dto.objects.TipsType
import ru.yandex.taxi.net.taxi.dto.response.CancelRules
import ru.yandex.taxi.`object`.DriveState
import ru.yandex.taxi.`object`.Route
import ru.yandex.taxi.preorder.Preorder
import unnamed.AddressPointData
import unnamed.Point
import java.util.TimeZone

class TaxiOrderJsonTest {

    private val gson = GsonFactory.create()

    /**
     * The anonymous TypeToken subclass with a reified T captures the full generic type, such as
     * List<ChangeOrderState>. Passing a plain class would lose the element type of lists.
     */
    private inline fun <reified T> read(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)

    @Test
    fun changeStatesReadAsTheirTypes() {
        // Each entry's subclass comes from "type", and "source" strings map to Source constants by
        // name ("destination_point" gives DESTINATION_POINT). A failure without a source and an
        // unavailable entry without a change id still read.
        val states = read<List<ChangeOrderState>>(
            """[{"type":"success","change_id":"c1","source":"payment","notification":{}},
               {"type":"pending","change_id":"c2","source":"destination_point"},
               {"type":"failure","change_id":"c3"},
               {"type":"unavailable","source":"driver"}]"""
        )
        assertEquals("c1", (states[0] as ChangeOrderState.Success).changeId)
        // Even an empty notification object gives a non-null notification.
        assertNotNull((states[0] as ChangeOrderState.Success).notification)
        assertEquals(ChangeOrderState.Pending("c2", ChangeOrderState.Source.DESTINATION_POINT), states[1])
        // The failure JSON has no source, and the expected value is built without one, so the two
        // are equal.
        assertEquals(ChangeOrderState.Failure("c3"), states[2])
        assertEquals(ChangeOrderState.Unavailable(ChangeOrderState.Source.DRIVER), states[3])
    }

    @Test
    fun feedbackAndTipsStateRead() {
        val feedback = read<TaxiOrderFeedback>(
            """{"rating":5,"selected_rating_reasons_names":["clean"],
               "tips":{"custom_tips_last_value":"30","selected_tips_choice_state":{"id":"t1","value":"10"}}}"""
        )
        val tips = TaxiOrderTipsState("30", TaxiOrderSelectedTipsChoiceState("t1", "10"))
        // The third constructor argument has no JSON field here and stays null.
        assertEquals(TaxiOrderFeedback(5, listOf("clean"), null, tips), feedback)
        // An empty object must equal the EMPTY and DEFAULT constants, so every missing field takes
        // the same value those constants hold.
        assertEquals(TaxiOrderFeedback.EMPTY, read<TaxiOrderFeedback>("{}"))
        assertEquals(TaxiOrderTipsState.DEFAULT, read<TaxiOrderTipsState>("{}"))
    }

    @Test
    fun overridesReadWithDefaults() {
        assertEquals(
            TaxiOrderOverrides(CancelRules("late"), DriveState.COMPLETE, "7"),
            read<TaxiOrderOverrides>("""{"cancelRules":{"reason":"late"},"state":"complete","version":"7"}"""),
        )
        // An empty object equals the no-argument constructor, so each field falls back to its
        // constructor default.
        assertEquals(TaxiOrderOverrides(), read<TaxiOrderOverrides>("{}"))
    }

    @Test
    fun deeplinkEnumsRead() {
        assertEquals(
            listOf(`TaxiOrderDetailsDeeplinkData$PreferredScreenType`.ORDER_WITH_FEED, `TaxiOrderDetailsDeeplinkData$PreferredScreenType`.DEFAULT),
            read<List<`TaxiOrderDetailsDeeplinkData$PreferredScreenType`>>("""["tracking","details"]"""),
        )
        assertEquals(
            `TaxiOrderDetailsDeeplinkData$ChangeSource$Mode`.MODAL_CONFIRM,
            read<`TaxiOrderDetailsDeeplinkData$ChangeSource$Mode`>("\"modal_confirm\""),
        )
    }

    @Test
    fun orderIsKeptThroughJson() {
        val preorder = Preorder().apply {
            // The source zone carries the time-zone id "Europe/Moscow", from which the order's
            // timeZone is derived.
            route = Route(ZoneAddress(AddressPointData(Point(1.0, 2.0), "Home"), Zone("msk", "Europe/Moscow")), emptyList())
        }
        val order = TaxiOrder("o1", DriveState.SEARCH, preorder, 5L)
        order.setTips("50", TipsType.FLAT)
        order.addPendingChange(ChangeOrderState.Pending("c1", ChangeOrderState.Source.PAYMENT))
        assertEquals(TimeZone.getTimeZone("Europe/Moscow"), order.timeZone)

        // Only selected getters are compared after the round trip, not the whole object.
        val back = gson.fromJson(gson.toJson(order), TaxiOrder::class.java)
        assertEquals("o1", back.orderId)
        assertEquals(order.route, back.route)
        assertEquals("50", back.tipsValue)
        // The pending change comes back as the same Pending subclass with its id and source.
        assertEquals(order.pendingChangeList, back.pendingChangeList)
        assertEquals(order.timeZone, back.timeZone)
    }
}
