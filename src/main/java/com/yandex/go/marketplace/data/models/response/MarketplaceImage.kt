package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * Holds only an id, which is empty by default.
 */
@KotlinGsonModel
internal class MarketplaceImage(
    @JsonName("id")
    val id: String = ""
)
