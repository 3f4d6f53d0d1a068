/*
 * Wraps one offer image id, which defaults to an empty string.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
internal class MarketplaceImage(
    @SerializedName("id")
    val id: String = ""
)
