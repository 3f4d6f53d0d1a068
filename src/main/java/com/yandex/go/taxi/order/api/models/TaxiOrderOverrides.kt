package com.yandex.go.taxi.order.api.models

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.net.taxi.dto.response.CancelRules
import ru.yandex.taxi.`object`.DriveState
import unnamed.JsonFieldName

/**
 * Переопределения данных заказа.
 *
 * @property[cancelRules] - правила отмены.
 * @property[state] - состояние заказа.
 * @property[version] - версия заказа.
 */
@KotlinGsonModel
data class TaxiOrderOverrides(
    @SerializedName("cancelRules")
    val cancelRules: CancelRules? = null,

    @field:JsonFieldName("state")
    val state: DriveState = DriveState.SEARCH,

    @SerializedName("version")
    val version: String? = null
)
