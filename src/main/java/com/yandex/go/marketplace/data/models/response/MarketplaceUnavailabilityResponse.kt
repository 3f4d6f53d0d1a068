/*
 * Wraps the body read from the JSON key placeholder. The property name body differs from that key.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
internal data class MarketplaceUnavailabilityResponse(
    @SerializedName("placeholder")
    val body: MarketplaceUnavailableBody = MarketplaceUnavailableBody()
)
