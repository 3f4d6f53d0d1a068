package ru.yandex.taxi.preorder

import com.google.gson.annotations.SerializedName

/** The tariff class picked for an order and the set of classes it was picked among. */
data class SelectedTariffInfo(
    @SerializedName("class") val tariffClass: String?,
    @SerializedName("classes") val classes: Set<String>,
)
