/*
 * Builds a Payment, mapping the payments module's type through PaymentMethodType.of, which throws
 * for a type that no entry wraps.
 */
package unnamed

import ru.yandex.taxi.gopayments.dto.Payment
import ru.yandex.taxi.gopayments.model.`PaymentMethod$Type`

object PaymentFactory {
    @JvmStatic
    fun create(type: `PaymentMethod$Type`, methodId: String?, accountId: String?, title: String?) =
        Payment(PaymentMethodType.of(type), methodId, accountId, title)
}
