package com.yandex.go.taxi.order.queue.network

import com.google.gson.annotations.SerializedName

/** The price the user now offers for the order. */
class QueueChangePriceRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("price")
    val price: Double,
)
