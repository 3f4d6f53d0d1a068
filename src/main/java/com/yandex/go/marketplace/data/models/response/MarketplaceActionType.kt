/*
 * Lists the action kinds. Each pairs a JSON type string with the MarketplaceAction subclass that
 * getType returns, so the type value picks which class is built.
 */
package com.yandex.go.marketplace.data.models.response

import com.google.gson.annotations.SerializedName
import unnamed.TypedEnum

enum class MarketplaceActionType(
    private val type: Class<out MarketplaceAction>
) : TypedEnum {
    @SerializedName("deeplink")
    DEEPLINK(MarketplaceAction.TypedDeeplinkAction::class.java),

    @SerializedName("offer_details")
    OFFER_DETAILS(MarketplaceAction.OfferDetailsAction::class.java),

    @SerializedName("offer_share")
    SHARE(MarketplaceAction.ShareAction::class.java),

    @SerializedName("web_view")
    WEB_VIEW(MarketplaceAction.WebViewAction::class.java),

    /**
     * Carries no SerializedName and pairs with None, the default action class.
     */
    UNSUPPORTED(MarketplaceAction.None::class.java);

    override fun getType() = type
}
