/*
 * Gson-mapped, immutable record of the last custom tips value and the selected tips choice, both
 * null by default; updates return copies.
 */
package com.yandex.go.taxi.order.api.models.feedback

import com.google.gson.annotations.SerializedName

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
data class TaxiOrderTipsState(
    @SerializedName("custom_tips_last_value")
    val customTipsLastValue: String? = null,
    @SerializedName("selected_tips_choice_state")
    val selectedTipsState: TaxiOrderSelectedTipsChoiceState? = null,
) {
    companion object {
        /**
         * Shared instance with both fields null.
         */
        val DEFAULT = TaxiOrderTipsState()
    }

    fun withSelectedTipsState(state: TaxiOrderSelectedTipsChoiceState?): TaxiOrderTipsState =
        copy(selectedTipsState = state)
}
