/*
 * Lets a response keep its experiments as raw JSON and parse one only when asked.
 */
package ru.yandex.taxi.common_models.net

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** A server response that carries experiments, each stored under its class's simple name. */
abstract class ResponseWithExperiments {
    /**
     * An experiment stored as JSON null parses to null, so getExperiment returns the default for
     * it as well.
     */
    @SerializedName("typed_experiments")
    private val typedExperiments: JsonObject? = null

    /** The experiment read with the project's Gson, or default when the response has none. */
    fun <T> getExperiment(type: Class<T>, default: T): T =
        typedExperiments?.get(type.simpleName)?.let { GsonFactory.create().fromJson(it, type) } ?: default
}
