package unnamed

import com.yandex.go.taxi.order.api.models.TaxiOrder
import java.util.TimeZone

/** Stores one value in local data: 5 the time zone, 7 the notification overrides. */
class OrderValueUpdate(private val order: TaxiOrder, private val which: Int, private val value: Any) : Producer {
    override fun invoke(): Any = when (which) {
        5 -> TaxiOrder.withTimeZone(order, value as TimeZone)
        7 -> TaxiOrder.withNotificationOverrides(order, value as Map<*, *>)
        else -> throw IllegalArgumentException("update $which")
    }
}
