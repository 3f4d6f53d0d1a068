/*
 * Creates Gson instances wired to GsonModelTypeAdapterFactory.
 */
package ru.yandex.taxi.common_models.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ru.yandex.taxi.common_models.net.annotations.GsonModelTypeAdapterFactory

/** Builds the project's one Gson, which understands the model annotations. */
object GsonFactory {

    /**
     * Builds a new Gson on each call. Fields without SerializedName are keyed by jsonName, so a
     * SerializedPath value becomes the key.
     */
    @JvmStatic
    fun create(): Gson = GsonBuilder()
        .setFieldNamingStrategy { GsonModelTypeAdapterFactory.jsonName(it) }
        .registerTypeAdapterFactory(GsonModelTypeAdapterFactory())
        .create()
}
