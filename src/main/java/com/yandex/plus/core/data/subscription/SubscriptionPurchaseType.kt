/*
 * Plain enum; the web bridge's PurchaseType names more kinds and spells INAPP differently.
 */
package com.yandex.plus.core.data.subscription

/** How a subscription was bought, as the subscription data says. */
enum class SubscriptionPurchaseType {
    NATIVE,
    IN_APP,
    UNKNOWN
}
