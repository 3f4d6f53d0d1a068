package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * The type is kept as a plain string, so new sort kinds still decode.
 */
@KotlinGsonModel
class SortByDto(
    @JsonName("type") val type: String = "",
    @JsonName("title") val title: FormattedText = FormattedText.EMPTY,
)
