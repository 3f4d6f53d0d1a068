/*
 * Declares the bridge codec: parseOutMessage reads page text, and serializeInMessage writes text
 * for the page.
 */
package com.yandex.plus.home.webview.bridge

/** Converts between the web page's JSON messages and their objects. */
interface MessagesAdapter {

    fun parseOutMessage(outMessageString: String): OutMessage

    fun serializeInMessage(inMessage: InMessage): String
}
