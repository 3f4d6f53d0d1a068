package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * page defaults to 0 and nextPage to null. nextPage uses Gson's SerializedName instead of
 * JsonName.
 */
@KotlinGsonModel
internal class MarketplaceSearchResponseDto(
    @JsonName("page")
    val page: Int = 0,
    @SerializedName("next_page")
    val nextPage: Int? = null,
    @JsonName("results")
    val itemList: List<MarketplaceListItemDto> = emptyList()
)
