/*
 * Wraps optional screen parameters read from the "screen_parameters" key.
 */
package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.annotations.SerializedName

class StateInfoTranslations(@SerializedName("screen_parameters") val screenParameters: ScreenParameters? = null)
