/*
 * Writes an InMessage as a two-key JSON object for Gson's serializer chain.
 */
package com.yandex.plus.home.webview.bridge

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/** Writes `{"type": "...", "data": ...}`, the data through the app's Gson. */
internal class PlusInMessageSerializer(private val gson: Gson) : JsonSerializer<InMessage> {

    /**
     * typeOfSrc and context go unused, so a subclass's extra fields never appear; only type and
     * data are written.
     */
    override fun serialize(
        src: InMessage,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonObject().apply {
        addProperty("type", src.type)
        // Null data becomes JsonNull.
        add("data", gson.toJsonTree(src.data))
    }
}
