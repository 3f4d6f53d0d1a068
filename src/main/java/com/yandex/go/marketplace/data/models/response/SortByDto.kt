/*
 * Holds one sort option, pairing a type string with a formatted title; both default to empty.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
class SortByDto(
    @SerializedName("type") val type: String = "",
    @SerializedName("title") val title: FormattedText = FormattedText.EMPTY,
)
