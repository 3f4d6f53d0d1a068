/*
 * Checks that PlusWebMessagesAdapter reads web messages as a type plus raw JSON data, that bad
 * input raises Gson's exceptions, and that outgoing InMessage subclasses are written as type and
 * data only.
 */
package com.yandex.plus.home.webview.bridge

import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.yandex.taxi.common_models.net.GsonFactory

class PlusWebMessagesAdapterTest {

    private val adapter = PlusWebMessagesAdapter(GsonFactory.create())

    @Test
    fun parsesWebMessageIntoTypeAndData() {
        val message = adapter.parseOutMessage("""{"type":"READY","data":{"id":7}}""")

        // data stays a JSON tree and is compared with the same text parsed by JsonParser.
        assertEquals(OutMessage("READY", JsonParser.parseString("""{"id":7}""")), message)
    }

    @Test(expected = JsonSyntaxException::class)
    fun malformedWebMessageFailsAsGsonDoes() {
        // Truncated JSON is rejected with Gson's JsonSyntaxException, which reaches the caller
        // unchanged.
        adapter.parseOutMessage("""{"type":"READY","data":""")
    }

    @Test(expected = JsonParseException::class)
    fun webMessageWithoutTypeFails() {
        // A message without "type" is rejected with JsonParseException.
        adapter.parseOutMessage("""{"data":{}}""")
    }

    /**
     * The subclass adds a field, extra, which must not appear in the output.
     */
    private class Sent(val extra: String) : InMessage("SENT", mapOf("id" to 7))

    @Test
    fun subclassOfInMessageIsWrittenAsTypeAndData() {
        assertEquals("""{"type":"SENT","data":{"id":7}}""", adapter.serializeInMessage(Sent("x")))
    }
}
