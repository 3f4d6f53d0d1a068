package com.yandex.go.taxi.order.api.models

import com.google.gson.annotations.SerializedName

/**
 * JSON carries the SerializedName strings, not the constant names.
 */
enum class `TaxiOrderDetailsDeeplinkData$ChangeSource$Mode` {
    @SerializedName("change_source_screen")
    CHANGE_SOURCE_SCREEN,

    @SerializedName("modal_confirm")
    MODAL_CONFIRM,
}
