package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * All fields default to blanks, so CategoryDto() builds an empty id, title and image tag.
 */
@KotlinGsonModel
internal class CategoryDto(
    @JsonName("id")
    val id: String = "",
    @JsonName("title")
    val title: FormattedText = FormattedText.EMPTY,
    @JsonName("image_tag")
    val imageTag: String = ""
)
