/*
 * Holds a screen's title and subtitle, each null when its key is absent.
 */
package ru.yandex.taxi.net.taxi.dto.response

import com.google.gson.annotations.SerializedName

class ScreenParameters(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
)
