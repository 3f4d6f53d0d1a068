package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.JsonName

/**
 * Categories appear both here and inside filterInfo. These are separate fields and are not merged
 * here.
 */
@KotlinGsonModel
internal class MarketplaceScreenResponseDto(
    @JsonName("header")
    val header: HeaderDto = HeaderDto(),
    @JsonName("first_page")
    val firstPage: MarketplaceSearchResponseDto = MarketplaceSearchResponseDto(),
    @JsonName("categories")
    val categories: List<CategoryDto> = emptyList(),
    @JsonName("filter_info")
    val filterInfo: FilterInfoDto = FilterInfoDto()
)
