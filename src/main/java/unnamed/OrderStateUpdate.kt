package unnamed

import com.yandex.go.taxi.order.api.models.TaxiOrder

/**
 * An update computed from the order alone: 0 marks local data active from the drive state, 13
 * empties the pending change list, 14 clears the pending tips.
 */
class OrderStateUpdate(private val order: TaxiOrder, private val which: Int) : Producer {
    override fun invoke(): Any = when (which) {
        0 -> TaxiOrder.withOrderActiveFromState(order)
        13 -> TaxiOrder.resetPendingCollection(order)
        14 -> TaxiOrder.clearTips(order)
        else -> throw IllegalArgumentException("update $which")
    }
}
