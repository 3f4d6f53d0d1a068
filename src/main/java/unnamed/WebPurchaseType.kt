/*
 * Four purchase routes; the enum carries no other data or behaviour.
 */
package unnamed

/** How a subscription is bought, as the web page is told. */
enum class WebPurchaseType {
    NATIVE,
    INAPP,
    HOST,
    WEB
}
