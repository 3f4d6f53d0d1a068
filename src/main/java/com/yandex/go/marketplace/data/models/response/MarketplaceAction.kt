/*
 * Models an action attached to marketplace items as a sealed hierarchy. The type field names the
 * variant, and MarketplaceActionType pairs each value with the subclass to build. The variants
 * without a payload are singletons, while the web view, share and deeplink variants each carry one
 * string that defaults to empty.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModel
import ru.yandex.taxi.common_models.net.annotations.BaseGsonModelTypeField
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/**
 * None is named as the default class. It uses UNSUPPORTED, the only type constant without a
 * serialized name.
 */
@BaseGsonModel(defaultClass = MarketplaceAction.None::class, typeFieldInParent = false)
@KotlinGsonModel
sealed class MarketplaceAction(
    @SerializedName("type")
    @BaseGsonModelTypeField
    val type: MarketplaceActionType
) {
    @KotlinGsonInstance
    object None : MarketplaceAction(MarketplaceActionType.UNSUPPORTED)

    @KotlinGsonInstance
    object OfferDetailsAction : MarketplaceAction(MarketplaceActionType.OFFER_DETAILS)

    @KotlinGsonModel
    class WebViewAction(
        @SerializedName("url")
        val url: String = ""
    ) : MarketplaceAction(MarketplaceActionType.WEB_VIEW)

    @KotlinGsonModel
    class ShareAction(
        @SerializedName("text")
        val text: String = ""
    ) : MarketplaceAction(MarketplaceActionType.SHARE)

    @KotlinGsonModel
    class TypedDeeplinkAction(
        @SerializedName("deeplink")
        val deeplink: String = ""
    ) : MarketplaceAction(MarketplaceActionType.DEEPLINK)
}
