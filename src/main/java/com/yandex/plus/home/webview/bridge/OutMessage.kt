package com.yandex.plus.home.webview.bridge

import com.google.gson.JsonElement

/** A message sent by the web page: its type and its data as the page wrote it. */
data class OutMessage(val type: String, val data: JsonElement?)
