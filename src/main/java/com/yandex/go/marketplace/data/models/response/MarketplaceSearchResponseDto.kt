package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/**
 * page defaults to 0 and nextPage to null.
 */
@KotlinGsonModel
internal class MarketplaceSearchResponseDto(
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("next_page")
    val nextPage: Int? = null,
    @SerializedName("results")
    val itemList: List<MarketplaceListItemDto> = emptyList()
)
