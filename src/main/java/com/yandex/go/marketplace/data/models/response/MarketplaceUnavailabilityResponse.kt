package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * The Kotlin property body is read from the JSON key placeholder.
 */
@KotlinGsonModel
internal data class MarketplaceUnavailabilityResponse(
    @JsonName("placeholder")
    val body: MarketplaceUnavailableBody = MarketplaceUnavailableBody()
)
