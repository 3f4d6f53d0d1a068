/*
 * Declares the Retrofit endpoints for loot boxes: a POST that activates one with a request body
 * and an optional idempotency token, and a streamed GET for any URL.
 */
package com.yandex.go.lootbox.impl.data.api

import com.yandex.go.lootbox.impl.data.entities.network.activation.LootBoxActivationRequestDto
import com.yandex.go.lootbox.impl.data.entities.network.activation.LootBoxActivationResponseDto

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

import unnamed.ApiCall

public interface LootBoxApi {
    /**
     * Every call sends the fixed header themeable: 2; a null token leaves out X-Idempotency-Token,
     * because Retrofit skips null header values.
     */
    @POST("lootbox/v1/activate")
    @Headers("themeable: 2")
    public fun activate(
        @Header("X-Idempotency-Token")
        token: String?,
        @Body
        request: LootBoxActivationRequestDto,
    ): ApiCall<LootBoxActivationResponseDto?>

    @GET
    @Streaming
    public fun download(
        @Url
        url: String,
    ): ApiCall<ResponseBody?>
}
