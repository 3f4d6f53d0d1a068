/*
 * Wraps a Retrofit Call so that it runs synchronously and returns a Kotlin Result instead of
 * throwing.
 */
package unnamed

import retrofit2.Call
import retrofit2.HttpException

/**
 * One request of a Retrofit API. [execute] runs it and gives the parsed body (null for an empty
 * answer), or the failure: an HttpException when the server answers with a non-2xx code, an
 * IOException when it can't be reached, Gson's exception when the body doesn't read.
 */
class ApiCall<T>(private val call: Call<T>) {

    /**
     * Call.execute blocks the calling thread, and a Call runs only once, so each ApiCall can be
     * executed one time.
     */
    fun execute(): Result<T> = runCatching {
        val response = call.execute()
        if (!response.isSuccessful) throw HttpException(response)
        // The cast is unchecked, so a null body passes through even for a non-null T.
        @Suppress("UNCHECKED_CAST")
        response.body() as T
    }
}
