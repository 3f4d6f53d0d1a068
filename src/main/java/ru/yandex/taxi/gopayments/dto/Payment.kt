/*
 * Describes a payment method read by Gson; every field has a default, so a missing key leaves type
 * UNDEFINED and the strings null.
 */
package ru.yandex.taxi.gopayments.dto

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.PaymentMethodType

/** A payment method chosen for an order; EMPTY (equal to DEFAULT) means none chosen. */
@KotlinGsonModel
data class Payment(
    @SerializedName("type") val type: PaymentMethodType = PaymentMethodType.UNDEFINED,
    @SerializedName("payment_method_id") val methodId: String? = null,
    @SerializedName("account_id") val accountId: String? = null,
    @SerializedName("title") val title: String? = null,
) {
    companion object {
        @JvmField
        val EMPTY = Payment()

        @JvmField
        val DEFAULT = EMPTY
    }
}
