/*
 * Holds an order's rating, the chosen reason names, an optional comment and the tips state, all
 * read from JSON. Every field has a default, so EMPTY equals a no-argument instance.
 */
package com.yandex.go.taxi.order.api.models

import com.google.gson.annotations.SerializedName
import com.yandex.go.taxi.order.api.models.feedback.TaxiOrderSelectedTipsChoiceState
import com.yandex.go.taxi.order.api.models.feedback.TaxiOrderTipsState
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class TaxiOrderFeedback(
    @field:SerializedName("rating")
    val rating: Int = 0,

    @field:SerializedName("selected_rating_reasons_names")
    val selectedRatingReasonsNames: List<String> = emptyList(),

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("tips")
    val tipsState: TaxiOrderTipsState = TaxiOrderTipsState.DEFAULT,
) {

    companion object {
        val EMPTY = TaxiOrderFeedback()
    }

    /**
     * Returns a new copy in which only the tips state has changed, through withSelectedTipsState.
     * This instance stays unchanged.
     */
    fun selectTipsChoice(state: TaxiOrderSelectedTipsChoiceState): TaxiOrderFeedback = copy(
        tipsState = tipsState.withSelectedTipsState(state)
    )
}
