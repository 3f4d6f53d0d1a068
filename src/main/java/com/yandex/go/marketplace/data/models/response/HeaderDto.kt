package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * When no subtitle is passed, it defaults to the title, so both show the same text.
 */
@KotlinGsonModel
internal class HeaderDto(
    @JsonName("image_tag")
    val imageTag: String = "",
    @JsonName("title")
    val title: FormattedText = FormattedText.EMPTY,
    @JsonName("subtitle")
    val subtitle: FormattedText = title
)
