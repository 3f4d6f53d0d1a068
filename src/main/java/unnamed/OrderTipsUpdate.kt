package unnamed

import com.yandex.go.taxi.order.api.models.TaxiOrder
import ru.yandex.taxi.net.taxi.dto.objects.TipsType

/** Sets the pending tips: 1 the value with its type. */
class OrderTipsUpdate(
    private val order: TaxiOrder,
    private val value: String?,
    private val type: TipsType?,
    private val which: Int,
) : Producer {
    override fun invoke(): Any = when (which) {
        1 -> TaxiOrder.withTips(order, value, type)
        else -> throw IllegalArgumentException("update $which")
    }
}
