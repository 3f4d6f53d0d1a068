/*
 * Describes a slot row with optional formatted title and subtitle and an action that is
 * SlotItemActionDto.None unless the response gives one.
 */
package ru.yandex.taxi.net.taxi.dto.response.slot

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.FormattedText
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class SlotItemDto(
    @SerializedName("title")
    val title: FormattedText? = null,
    @SerializedName("subtitle")
    val subtitle: FormattedText? = null,
    @SerializedName("action")
    val action: SlotItemActionDto = SlotItemActionDto.None,
)
