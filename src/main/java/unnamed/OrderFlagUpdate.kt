package unnamed

import com.yandex.go.taxi.order.api.models.TaxiOrder

/** Sets one flag: 8 the pending flag, 10 and 13 the local flags of those numbers. */
class OrderFlagUpdate(private val order: TaxiOrder, private val value: Boolean, private val which: Int) : Producer {
    override fun invoke(): Any = when (which) {
        8 -> TaxiOrder.withPendingFlag(order, value)
        10 -> TaxiOrder.withLocalFlag10(order, value)
        13 -> TaxiOrder.withLocalFlag13(order, value)
        else -> throw IllegalArgumentException("update $which")
    }
}
