package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * Has its own title and subtitle besides those in headerDto. The subtitle repeats the title when
 * not passed.
 */
@KotlinGsonModel
internal data class MarketplaceUnavailableBody(
    @JsonName("header")
    val headerDto: HeaderDto = HeaderDto(),
    @JsonName("title")
    val title: FormattedText = FormattedText.EMPTY,
    @JsonName("subtitle")
    val subtitle: FormattedText = title,
    @JsonName("image_tag")
    val imageTag: String = ""
)
