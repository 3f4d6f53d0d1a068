/*
 * Declares the Retrofit endpoint that posts a sell-screen request body and returns the sell page
 * response wrapped in an ApiCall.
 */
package com.yandex.go.marketplace.data.api

import com.yandex.go.marketplace.data.models.request.MarketplaceSellScreenRequest
import com.yandex.go.marketplace.data.models.response.MarketplaceSellPageResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ApiCall

internal interface MarketplaceApi {

    @POST("/4.0/yango-marketplace/v1/profile/offers")
    fun fetchSellPage(@Body body: MarketplaceSellScreenRequest): ApiCall<MarketplaceSellPageResponse>
}
