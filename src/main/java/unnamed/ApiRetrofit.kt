/*
 * Builds Retrofit instances with ApiCallAdapterFactory and a Gson converter from GsonFactory, so
 * every service adapts calls and parses bodies the same way.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.yandex.taxi.common_models.net.GsonFactory

/** The one place that builds Retrofit: the project's Gson, [ApiCall] return types, a base URL. */
object ApiRetrofit {

    /**
     * Each call makes a new Retrofit and, without a client argument, a new OkHttpClient with its
     * own connection pool; Retrofit throws unless baseUrl ends in a slash.
     */
    @JvmStatic
    @JvmOverloads
    fun create(baseUrl: String, client: OkHttpClient = OkHttpClient()): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
            .build()
}
