/*
 * Holds an immutable, Gson-mapped snapshot of an order's tips, payment, route, comment, cost
 * centers, feedback and pending changes. Every helper returns a new instance made with the data
 * class copy, so callers must keep the returned value. The change list is keyed by change type,
 * source and change id: withChange keeps one entry per type, addChange appends freely, and the
 * remove helpers filter by source or id. The JvmName getters and the static copy helper let Java
 * callers reach fields under custom getter names and use masked defaults.
 */
package com.yandex.go.taxi.order.api.models

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.costcenters.api.CostCenterParam
import ru.yandex.taxi.gopayments.dto.Payment
import ru.yandex.taxi.net.taxi.dto.response.FeedbackDto
import ru.yandex.taxi.`object`.Route

@KotlinGsonModel
data class TaxiOrderPendingChanges(
    @get:JvmName("getTipsValue")
    @field:SerializedName("tips")
    val tips: String = "",

    @field:SerializedName("customTips")
    val customTips: String = "",

    @get:JvmName("isCustomTipsSelected")
    @field:SerializedName("customTipsSelected")
    val customTipsSelected: Boolean = false,

    @get:JvmName("getTipsTypeName")
    @SerializedName("tipsType")
    val tipsType: String? = null,

    @field:SerializedName("payment")
    val payment: Payment = Payment.DEFAULT,

    @SerializedName("route")
    val route: Route? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @get:JvmName("getCostCenters")
    @SerializedName("costCenterValues")
    val costCenterValues: List<CostCenterParam>? = null,

    @get:JvmName("getFeedback")
    @SerializedName("currentFeedback")
    val currentFeedback: FeedbackDto? = null,

    @get:JvmName("getPendingChangeList")
    @field:SerializedName("pending_changes")
    val changes: List<ChangeOrderState> = emptyList()
) {
    /**
     * Works on an ArrayList copy so the receiver's list is untouched, removes every entry of the
     * same type, then appends, so the new change ends up last. Example: [A(tip), B(payment)] with
     * C(tip) gives [B, C].
     */
    fun withChange(stateChanged: ChangeOrderState) =
        copy(changes = ArrayList(changes).apply {
            removeIf { it.type == stateChanged.type }
            add(stateChanged)
        })

    /**
     * Appends without checking type, so unlike withChange several changes of one type can coexist.
     */
    fun addChange(stateChanged: ChangeOrderState) =
        copy(changes = changes + stateChanged)

    /**
     * Keeps only changes whose source differs; with no match the copy holds equal changes.
     */
    fun removeChangesBySource(source: ChangeOrderState.Source) =
        copy(changes = changes.filter { it.source != source })

    /**
     * Drops every change with that change id; with no match the copy holds the same changes.
     */
    fun removeChangesById(orderId: String) =
        copy(changes = ArrayList(changes).apply { removeIf { it.changeId == orderId } })

    /** Drops the changes that came from the given change's source; one without a source changes nothing. */
    fun removeChangesFromSource(state: ChangeOrderState) = state.source?.let(::removeChangesBySource) ?: this

    /**
     * Only tips is replaced; customTips and customTipsSelected keep their values.
     */
    fun withTipsValue(value: String) = copy(tips = value)

    /**
     * With a cleared bit, the !! on tips, customTips and payment throws NullPointerException if
     * null is passed; mask 513 keeps tips and changes and takes the rest from the arguments.
     */
    companion object {
        /**
         * copy() for Java, in the form of Kotlin's default arguments: a set bit of mask keeps the
         * receiver's value. Bits follow the fields; bit 5, the route, is always kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `copy$default`(
            c: TaxiOrderPendingChanges, tips: String?, customTips: String?, customTipsSelected: Boolean,
            tipsType: String?, payment: Payment?, comment: String?, costCenterValues: List<*>?,
            currentFeedback: FeedbackDto?, changes: List<*>?, mask: Int,
        ) = c.copy(
            tips = if (mask and 1 != 0) c.tips else tips!!,
            customTips = if (mask and 2 != 0) c.customTips else customTips!!,
            customTipsSelected = if (mask and 4 != 0) c.customTipsSelected else customTipsSelected,
            tipsType = if (mask and 8 != 0) c.tipsType else tipsType,
            payment = if (mask and 16 != 0) c.payment else payment!!,
            comment = if (mask and 64 != 0) c.comment else comment,
            costCenterValues = if (mask and 128 != 0) c.costCenterValues else costCenterValues as List<CostCenterParam>?,
            currentFeedback = if (mask and 256 != 0) c.currentFeedback else currentFeedback,
            changes = if (mask and 512 != 0) c.changes else changes as List<ChangeOrderState>,
        )
    }
}
