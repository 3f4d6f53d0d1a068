package com.yandex.go.taxi.order.api.models

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.costcenters.api.CostCenterParam
import ru.yandex.taxi.gopayments.dto.Payment
import ru.yandex.taxi.net.taxi.dto.response.FeedbackDto
import ru.yandex.taxi.`object`.Route

import unnamed.SerializedKey

@KotlinGsonModel
data class TaxiOrderPendingChanges(
    @field:SerializedKey("tips")
    val tips: String = "",

    @field:SerializedKey("customTips")
    val customTips: String = "",

    @field:SerializedKey("customTipsSelected")
    val customTipsSelected: Boolean = false,

    @SerializedName("tipsType")
    val tipsType: String? = null,

    @field:SerializedKey("payment")
    val payment: Payment = Payment.DEFAULT,

    @SerializedName("route")
    val route: Route? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("costCenterValues")
    val costCenterValues: List<CostCenterParam>? = null,

    @SerializedName("currentFeedback")
    val currentFeedback: FeedbackDto? = null,

    @field:SerializedKey("pending_changes")
    val changes: List<ChangeOrderState> = emptyList()
) {
    /**
     * Replaces any change of the same type with the new one, which goes last; the receiver is left
     * unchanged.
     */
    fun withChange(stateChanged: ChangeOrderState) =
        copy(changes = ArrayList(changes).apply {
            removeIf { it.type == stateChanged.type }
            add(stateChanged)
        })

    /**
     * Appends without checking type, so several changes of one type can coexist, unlike
     * withChange.
     */
    fun addChange(stateChanged: ChangeOrderState) =
        copy(changes = changes + stateChanged)

    fun removeChangesBySource(source: ChangeOrderState.Source) {
        copy(changes = changes.filter { it.source != source })
    }

    /**
     * Drops every change for that order id; with no match the copy holds the same changes.
     */
    fun removeChangesById(orderId: String) =
        copy(changes = ArrayList(changes).apply { removeIf { it.orderId == orderId } })
}
