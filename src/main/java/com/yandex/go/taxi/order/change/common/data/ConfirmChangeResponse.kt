package com.yandex.go.taxi.order.change.common.data

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** The id under which the order's pending change is tracked. */
@KotlinGsonModel
class ConfirmChangeResponse(
    @SerializedName("change_id")
    val changeId: String = "",
)
