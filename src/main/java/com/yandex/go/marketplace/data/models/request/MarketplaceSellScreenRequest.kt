package com.yandex.go.marketplace.data.models.request

import com.google.gson.annotations.SerializedName

/** Asks for the sell page of one category of the user's offers; an empty id asks for all. */
internal class MarketplaceSellScreenRequest(
    @SerializedName("category_id")
    val categoryId: String = "",
)
