/*
 * Carries the pickup-move calls: the check and apply params share the keys orderid and point. The
 * check reply, read through KotlinGsonModel, keeps false and an empty message when its keys are
 * absent.
 */
package com.yandex.go.taxi.order.change.source.data

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** The new pickup point of an order, as [longitude, latitude]. */
internal class CheckChangeSourceParam(
    @SerializedName("orderid")
    val orderId: String,
    @SerializedName("point")
    val point: List<Double>,
)

/** Whether the order may move its pickup there; [message] tells the user why not. */
@KotlinGsonModel
internal class CheckChangeSourceResponse(
    @SerializedName("allowed")
    val allowed: Boolean = false,
    @SerializedName("message")
    val message: String = "",
)

internal class ApplyChangeSourceParam(
    @SerializedName("orderid")
    val orderId: String,
    @SerializedName("point")
    val point: List<Double>,
)
