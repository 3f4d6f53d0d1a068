/*
 * Retrofit endpoints for changing an order's pickup point: one checks a proposed change, the other
 * confirms it. Confirm also sends an idempotency token header, so a repeated request can be
 * matched to an earlier one.
 */
package com.yandex.go.taxi.order.change.source.data

import com.yandex.go.taxi.order.change.common.data.ConfirmChangeResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import unnamed.ApiCall

internal interface ChangeSourcePointApi {

    @POST("/4.0/order-modifier/v1/change-source/check")
    fun checkChangeSource(
        @Body param: CheckChangeSourceParam
    ): ApiCall<CheckChangeSourceResponse>

    @POST("/4.0/order-modifier/v1/change-source/confirm")
    fun confirmChange(
        @Header("X-Idempotency-Token") idempotencyToken: String,
        @Body param: ApplyChangeSourceParam
    ): ApiCall<ConfirmChangeResponse>
}
