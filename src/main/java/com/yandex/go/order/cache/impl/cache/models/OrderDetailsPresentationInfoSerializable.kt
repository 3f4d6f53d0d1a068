/*
 * Stores order-details presentation data for the order cache under fixed JSON keys, with every
 * field defaulting to empty, zero or Service.UNKNOWN.
 */
package com.yandex.go.order.cache.impl.cache.models

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.experiments.orderdetails.OrderDetailsPresentationExperiment

/**
 * Property names and keys differ, as with loadingTimeoutMs stored as timeout_ms, so stored data
 * follows the SerializedName values; changing a key leaves earlier cached JSON unmatched for that
 * field.
 */
@KotlinGsonModel
internal data class OrderDetailsPresentationInfoSerializable(
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("deadline_timestamp")
    val deadlineTimestamp: Long = 0,
    @SerializedName("timeout_ms")
    val loadingTimeoutMs: Long = 0,
    @SerializedName("service")
    val service: OrderDetailsPresentationExperiment.OrderCacheParams.Service = OrderDetailsPresentationExperiment.OrderCacheParams.Service.UNKNOWN,
    @SerializedName("scooter_number")
    val scooterNumber: String = "",
    @SerializedName("offer_id")
    val offerId: String = "",
)
