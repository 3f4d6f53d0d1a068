/*
 * Turns page JSON into an OutMessage, leaving its data unparsed.
 */
package com.yandex.plus.home.webview.bridge

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/** Reads `{"type": "...", "data": ...}`; a message without a string type is not a message. */
internal class PlusOutMessageDeserializer(gson: Gson) : JsonDeserializer<OutMessage> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): OutMessage {
        // An array or string leaves message null, which ends in the exception below.
        val message = json as? JsonObject
        // Numbers and booleans pass as their text, so 5 gives "5"; a null, object or array type
        // throws.
        val type = message?.get("type")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw JsonParseException("Web message without a type: $json")
        // A JSON null data stays JsonNull; an absent key gives null.
        return OutMessage(type, message.get("data"))
    }
}
