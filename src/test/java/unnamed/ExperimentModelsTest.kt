/*
 * Reads experiment and cached-order models with the shared Gson from GsonFactory and checks which
 * values come from the JSON and which keep their defaults. The first test covers several
 * experiment classes and an enum read from a bare JSON string. The second writes an order details
 * record and reads it back, then feeds it a service the enum does not name.
 */
package unnamed

import com.yandex.go.mainscreen.superapp.impl.clarifyaddress.data.models.MainScreenAddressTtlExperiment
import com.yandex.go.mainscreen.superapp.impl.clarifyaddress.domain.ClarifiedAddressCacheTimeExperiment
import com.yandex.go.network_metrics.experiment.DisabledEndpoint
import com.yandex.go.order.cache.impl.cache.models.OrderDetailsPresentationInfoSerializable
import com.yandex.go.taxi.summary.map.clarify_source_point.experiments.PointsVisiblePriorityDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.yandex.taxi.common_models.net.GsonFactory
import ru.yandex.taxi.experiments.orderdetails.OrderDetailsPresentationExperiment.OrderCacheParams.Service
import ru.yandex.taxi.yangopay.experiment.YangoPayEntryPointExperiment
import ru.yandex.uber.jams.RouteJamsExperiment

class ExperimentModelsTest {

    private val gson = GsonFactory.create()

    @Test
    fun readsExperimentsKeepingDefaultsOfAbsentFields() {
        val ttl = gson.fromJson("""{"enabled":true,"main_screen_address_ttl_min":15}""", MainScreenAddressTtlExperiment::class.java)
        assertTrue(ttl.isEnabled())
        assertEquals(15, ttl.getMainScreenTimeTtlMin())

        val cache = gson.fromJson("""{"enabled":true}""", ClarifiedAddressCacheTimeExperiment::class.java)
        assertTrue(cache.isEnabled())
        // The delay is absent from the JSON, so its getter gives null rather than a number.
        assertNull(cache.getTimerConfirmationDelayMin())

        val jams = gson.fromJson("""{"enabled":true,"on_ride":true}""", RouteJamsExperiment::class.java)
        // on_summary is absent and reads as false; isEnabled returns a nullable value here, hence
        // the !!.
        assertTrue(jams.isEnabled()!! && jams.isOnRide && !jams.isOnSummary)

        assertTrue(gson.fromJson("""{"enabled":true}""", YangoPayEntryPointExperiment::class.java).enabled)
        // An empty object leaves enabled at false.
        assertFalse(gson.fromJson("{}", YangoPayEntryPointExperiment::class.java).enabled)

        val endpoint = gson.fromJson("""{"path":"/3.0/launch"}""", DisabledEndpoint::class.java)
        // kind is absent and defaults to an empty string, not null.
        assertEquals("/3.0/launch" to "", endpoint.path to endpoint.kind)

        assertEquals(PointsVisiblePriorityDto.DESTINATION, gson.fromJson("\"destination\"", PointsVisiblePriorityDto::class.java))
        // A string that matches no constant reads as null instead of failing; the order service
        // below falls back to UNKNOWN instead.
        assertNull(gson.fromJson("\"middle\"", PointsVisiblePriorityDto::class.java))
    }

    @Test
    fun orderDetailsInfoRoundTripsAndUnknownServiceKeepsDefault() {
        // The last argument is an empty string, so the round trip also checks that empty text
        // comes back as empty text and not as null.
        val info = OrderDetailsPresentationInfoSerializable("o1", 100L, 2000L, Service.SCOOTERS, "S-1", "")
        assertEquals(info, gson.fromJson(gson.toJson(info), OrderDetailsPresentationInfoSerializable::class.java))

        val unknown = gson.fromJson("""{"order_id":"o2","service":"boats"}""", OrderDetailsPresentationInfoSerializable::class.java)
        // An unknown service value gives UNKNOWN, while the other fields are still read.
        assertEquals(Service.UNKNOWN, unknown.service)
        assertEquals("o2", unknown.orderId)
    }
}
