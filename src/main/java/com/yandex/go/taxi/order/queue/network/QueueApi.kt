/*
 * Retrofit endpoint that PUTs a new user price with an idempotency token header. The response body
 * is typed as Any.
 */
package com.yandex.go.taxi.order.queue.network

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import unnamed.ApiCall

interface QueueApi {
    @PUT("/4.0/user-auction/v2/user-price")
    fun changePrice(
        @Header("X-Idempotency-Token") idempotencyToken: String,
        @Body request: QueueChangePriceRequest
    ): ApiCall<Any>
}
