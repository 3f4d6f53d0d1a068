package com.yandex.go.marketplace.data.models.response

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.common_models.net.taxi.dto.response.CurrencyRulesDto
import unnamed.JsonName

/**
 * Every field has an empty default, so FilterInfoDto() is valid. MarketplaceScreenResponseDto uses
 * this as its default.
 */
@KotlinGsonModel
internal class FilterInfoDto(
    @JsonName("currency_rules")
    val currencyRules: CurrencyRulesDto = CurrencyRulesDto.EMPTY,
    @JsonName("sort_by_list")
    val sortByList: List<SortByDto> = emptyList(),
    @JsonName("categories")
    val categories: List<CategoryDto> = emptyList()
)
