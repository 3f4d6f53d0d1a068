/*
 * Converts bridge JSON strings to OutMessage objects and InMessage objects back to JSON, using one
 * Gson copy that has this class's custom deserializer and serializer registered for those two
 * types.
 */
package com.yandex.plus.home.webview.bridge

import com.google.gson.Gson

internal class PlusWebMessagesAdapter(gson: Gson) : MessagesAdapter {

    private val deserializer = PlusOutMessageDeserializer(gson)
    private val serializer = PlusInMessageSerializer(gson)

    /**
     * Built once on first use from the given Gson, so its other settings carry over; newBuilder
     * leaves the passed instance unchanged.
     */
    private val jsMessagesGson: Gson by lazy {
        gson.newBuilder()
            .registerTypeAdapter(OutMessage::class.java, this.deserializer)
            .registerTypeAdapter(InMessage::class.java, this.serializer)
            .create()
    }

    override fun parseOutMessage(outMessageString: String): OutMessage {
        return jsMessagesGson.fromJson(outMessageString, OutMessage::class.java)
    }

    override fun serializeInMessage(inMessage: InMessage): String {
        return jsMessagesGson.toJson(inMessage, InMessage::class.java)
    }

}
