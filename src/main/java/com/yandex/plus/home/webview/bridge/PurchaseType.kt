/*
 * Maps subscription purchase types to bridge purchase types, and bridge purchase types to the
 * types sent to the web page.
 */
package com.yandex.plus.home.webview.bridge

import com.yandex.plus.core.data.subscription.SubscriptionPurchaseType

import unnamed.WebPurchaseType

internal fun PurchaseType.toWebPurchaseType(): WebPurchaseType? {
    return when (this) {
        PurchaseType.NATIVE -> WebPurchaseType.NATIVE
        PurchaseType.INAPP -> WebPurchaseType.INAPP
        // DEPRECATED_HOST is sent as HOST
        PurchaseType.HOST, PurchaseType.DEPRECATED_HOST -> WebPurchaseType.HOST
        PurchaseType.WEB -> WebPurchaseType.WEB
        // UNKNOWN has no web counterpart, so callers get null and must handle that case.
        PurchaseType.UNKNOWN -> null
    }
}

internal fun SubscriptionPurchaseType.toPurchaseType(): PurchaseType {
    return when (this) {
        SubscriptionPurchaseType.NATIVE -> PurchaseType.NATIVE
        SubscriptionPurchaseType.IN_APP -> PurchaseType.INAPP
        // The when has no else, so every subscription value is listed; this mapping therefore
        // never yields HOST, WEB or DEPRECATED_HOST.
        SubscriptionPurchaseType.UNKNOWN -> PurchaseType.UNKNOWN
    }
}
