/*
 * Retrofit endpoint that fetches a response body from a per-call URL as a stream, without
 * buffering it in memory.
 */
package com.yandex.go.lottie_loader.data.api

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import unnamed.ApiCall

public interface LottieInternalApi {
    @GET
    @Streaming
    public fun download(
        @Url
        url: String,
    ): ApiCall<ResponseBody?>
}
