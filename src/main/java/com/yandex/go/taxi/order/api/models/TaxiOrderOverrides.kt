package com.yandex.go.taxi.order.api.models

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.net.taxi.dto.response.CancelRules
import ru.yandex.taxi.`object`.DriveState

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

    @get:JvmName("getDriveState")
    @field:SerializedName("state")
    val state: DriveState = DriveState.SEARCH,

    @get:JvmName("getOverrideString")
    @SerializedName("version")
    val version: String? = null
) {
    companion object {
        /** copy() for Java, in the form of Kotlin's default arguments: a set bit of mask keeps that field. */
        @JvmStatic
        fun `copy$default`(o: TaxiOrderOverrides, cancelRules: CancelRules?, state: DriveState?, version: String?, mask: Int) =
            o.copy(
                cancelRules = if (mask and 1 != 0) o.cancelRules else cancelRules,
                state = if (mask and 2 != 0) o.state else state!!,
                version = if (mask and 4 != 0) o.version else version,
            )
    }
}
