/*
 * Describes a SectionWidget with a color string, a formatted title and an action, defaulting to
 * empty values and Action.None so none of them is null.
 */
package ru.yandex.taxi.shortcuts.dto.response

import com.google.gson.annotations.SerializedName

import com.yandex.go.dto.response.Action

import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class ArrowSectionWidget(
    @SerializedName("color")
    val color: String = "",

    @SerializedName("title")
    val title: FormattedText = FormattedText(),

    @SerializedName("action")
    val action: Action = Action.None
) : SectionWidget()
