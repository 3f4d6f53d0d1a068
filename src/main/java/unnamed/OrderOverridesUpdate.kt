package unnamed

import com.yandex.go.taxi.order.api.models.TaxiOrder

/** Sets the overrides: 0 the override string (the order version). */
class OrderOverridesUpdate(private val order: TaxiOrder, private val value: String?, private val which: Int) : Producer {
    override fun invoke(): Any = when (which) {
        0 -> TaxiOrder.withOverrideString(order, value)
        else -> throw IllegalArgumentException("update $which")
    }
}
