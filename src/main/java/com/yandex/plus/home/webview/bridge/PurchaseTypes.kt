/*
 * Bridge purchase kinds, a wider set than SubscriptionPurchaseType, which spells IN_APP with an
 * underscore.
 */
package com.yandex.plus.home.webview.bridge

/** How a subscription is bought, as the web bridge knows it (see toWebPurchaseType). */
enum class PurchaseType {
    NATIVE,
    INAPP,
    HOST,
    DEPRECATED_HOST,
    WEB,
    UNKNOWN
}
