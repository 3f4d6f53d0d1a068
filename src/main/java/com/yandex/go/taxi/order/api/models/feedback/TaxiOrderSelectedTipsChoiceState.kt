package com.yandex.go.taxi.order.api.models.feedback

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** The tips choice picked on the feedback screen: its id and the sum it stands for. */
@KotlinGsonModel
data class TaxiOrderSelectedTipsChoiceState(
    @SerializedName("id") val id: String? = null,
    @SerializedName("value") val value: String? = null,
)
