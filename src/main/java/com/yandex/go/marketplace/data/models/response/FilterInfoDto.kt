/*
 * Groups a screen's currency rules, sort options and categories. Each defaults to an empty value
 * or list, so FilterInfoDto() can be built with no arguments, as MarketplaceScreenResponseDto
 * does.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import ru.yandex.taxi.common_models.net.taxi.dto.response.CurrencyRulesDto

@KotlinGsonModel
internal class FilterInfoDto(
    @SerializedName("currency_rules")
    val currencyRules: CurrencyRulesDto = CurrencyRulesDto.EMPTY,
    @SerializedName("sort_by_list")
    val sortByList: List<SortByDto> = emptyList(),
    @SerializedName("categories")
    val categories: List<CategoryDto> = emptyList()
)
