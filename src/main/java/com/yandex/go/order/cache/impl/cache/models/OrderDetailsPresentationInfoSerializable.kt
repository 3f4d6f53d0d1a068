package com.yandex.go.order.cache.impl.cache.models

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.experiments.orderdetails.OrderDetailsPresentationExperiment
import unnamed.JsonName

/**
 * Stored as JSON under the keys shown. The property loadingTimeoutMs reads key "timeout_ms".
 * Missing numbers default to 0, strings to empty, and service to UNKNOWN.
 */
@KotlinGsonModel
internal data class OrderDetailsPresentationInfoSerializable(
    @JsonName("order_id")
    val orderId: String = "",
    @JsonName("deadline_timestamp")
    val deadlineTimestamp: Long = 0,
    @JsonName("timeout_ms")
    val loadingTimeoutMs: Long = 0,
    @JsonName("service")
    val service: OrderDetailsPresentationExperiment.OrderCacheParams.Service = OrderDetailsPresentationExperiment.OrderCacheParams.Service.UNKNOWN,
    @JsonName("scooter_number")
    val scooterNumber: String = "",
    @JsonName("offer_id")
    val offerId: String = "",
)
