/*
 * Holds the top-level screen payload: a header, the first page of results, categories and filter
 * info. Each nested field defaults to a fresh empty instance, so the whole object can be built
 * with no arguments. Categories appear both here and inside filterInfo.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

@KotlinGsonModel
internal class MarketplaceScreenResponseDto(
    @SerializedName("header")
    val header: HeaderDto = HeaderDto(),
    @SerializedName("first_page")
    val firstPage: MarketplaceSearchResponseDto = MarketplaceSearchResponseDto(),
    @SerializedName("categories")
    val categories: List<CategoryDto> = emptyList(),
    @SerializedName("filter_info")
    val filterInfo: FilterInfoDto = FilterInfoDto()
)
