/*
 * Enumerates the two payment method kinds, CASH and CARD.
 */
package ru.yandex.taxi.gopayments.model

/** The kinds of payment method the payments module knows. */
enum class `PaymentMethod$Type` {
    CASH,
    CARD,
}
