package com.yandex.plus.home.webview.bridge

/** A message sent to the web page: its type and its data, written as JSON by Gson. */
open class InMessage(val type: String, val data: Any? = null)
