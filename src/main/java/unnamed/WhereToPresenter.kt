/*
 * Screen mode lives in ModePresenter. WhereToPresenter forwards calls through proxy holders that
 * start without delegates, so until one is set those calls return nothing and do nothing.
 */
package unnamed

import ru.yandex.uber.preorder.source.whereto.WhereToView

/** A presenter whose screen has a [mode]. */
open class ModePresenter {
    @JvmField
    var mode: ScreenMode? = null
}

/**
 * Presents the where-to screen: expansion goes to the listener, closing to the router, the source
 * address to [view]. Listener and router are proxies whose delegates the screen installs later;
 * calls made while a delegate is absent are dropped.
 */
class WhereToPresenter(private val view: WhereToView) : ModePresenter() {
    @JvmField
    val listenerProxy: ProxyHolder = Proxies.holderFor(WhereToListener::class.java)

    @JvmField
    val routerProxy = RouterRef(Proxies.holderFor(WhereToRouter::class.java))

    @JvmField
    val subscriptions = CompositeSubscriptionHandle()

    /**
     * The cast holds because the proxy was built for WhereToListener; without a delegate, a void
     * method returns null.
     */
    fun onExpandedChanged(expanded: Boolean) {
        (listenerProxy.proxy as WhereToListener).onExpandedChanged(expanded)
    }

    fun close() {
        (routerProxy.holder.proxy as WhereToRouter).close()
    }

    /**
     * Goes straight to the view, with no proxy in between.
     */
    fun showSourceAddress(address: String?) {
        view.setSourceAddress(address)
    }

    class RouterRef(@JvmField val holder: ProxyHolder)
}
