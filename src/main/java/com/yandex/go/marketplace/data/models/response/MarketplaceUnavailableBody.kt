/*
 * Holds a nested header plus its own title, subtitle and image tag. subtitle defaults to the
 * title's value, and the other fields default to empty values. As a data class, it has value
 * equality.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
internal data class MarketplaceUnavailableBody(
    @SerializedName("header")
    val headerDto: HeaderDto = HeaderDto(),
    @SerializedName("title")
    val title: FormattedText = FormattedText.EMPTY,
    @SerializedName("subtitle")
    val subtitle: FormattedText = title,
    @SerializedName("image_tag")
    val imageTag: String = ""
)
