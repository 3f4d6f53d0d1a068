/*
 * Carries one category's id, formatted title and image tag, each mapped to its JSON key by
 * SerializedName and given an empty default.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
internal class CategoryDto(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: FormattedText = FormattedText.EMPTY,
    @SerializedName("image_tag")
    val imageTag: String = ""
)
