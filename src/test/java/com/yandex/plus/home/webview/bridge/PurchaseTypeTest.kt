/*
 * Checks two enum mappings exhaustively: PurchaseType to WebPurchaseType, and
 * SubscriptionPurchaseType to PurchaseType. Both tests map every constant from values(), so adding
 * a constant without updating the expected map breaks the equality.
 */
package com.yandex.plus.home.webview.bridge

import com.yandex.plus.core.data.subscription.SubscriptionPurchaseType
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.WebPurchaseType

class PurchaseTypeTest {

    @Test
    fun everyPurchaseTypeMapsToItsWebType() {
        val expected = mapOf(
            PurchaseType.NATIVE to WebPurchaseType.NATIVE,
            PurchaseType.INAPP to WebPurchaseType.INAPP,
            PurchaseType.HOST to WebPurchaseType.HOST,
            PurchaseType.DEPRECATED_HOST to WebPurchaseType.HOST,
            PurchaseType.WEB to WebPurchaseType.WEB,
            PurchaseType.UNKNOWN to null
        )
        assertEquals(expected, PurchaseType.values().associateWith { it.toWebPurchaseType() })
    }

    @Test
    fun everySubscriptionPurchaseTypeMapsToItsPurchaseType() {
        val expected = mapOf(
            SubscriptionPurchaseType.NATIVE to PurchaseType.NATIVE,
            SubscriptionPurchaseType.IN_APP to PurchaseType.INAPP,
            SubscriptionPurchaseType.UNKNOWN to PurchaseType.UNKNOWN
        )
        assertEquals(expected, SubscriptionPurchaseType.values().associateWith { it.toPurchaseType() })
    }
}
