/*
 * Holds a header's image tag, title and subtitle, each given an empty default.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/**
 * When no subtitle argument is passed, subtitle takes the title's value, because a Kotlin default
 * may refer to an earlier parameter.
 */
@KotlinGsonModel
internal class HeaderDto(
    @SerializedName("image_tag")
    val imageTag: String = "",
    @SerializedName("title")
    val title: FormattedText = FormattedText.EMPTY,
    @SerializedName("subtitle")
    val subtitle: FormattedText = title
)
