/*
 * Models money formatting with no fields, so any object reads into a new instance.
 */
package ru.yandex.taxi.common_models.net.taxi.dto.response

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** How the server formats money; callers only hold it, and EMPTY stands for an absent one. */
@KotlinGsonModel
class CurrencyRulesDto {

    companion object {
        /**
         * Equals only itself, since this is not a data class.
         */
        @JvmField
        val EMPTY = CurrencyRulesDto()
    }
}
