/*
 * Contract between the where-to screen, its presenter and the map, plus default helpers that
 * assume the implementer is a View.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The where-to block of the main screen, as its presenter and the map see it. The view helpers at
 * the end serve screens that are themselves view groups.
 */
interface WhereToScreenView<L> {
    fun setListener(listener: L)
    fun setExpanded(expanded: Boolean)
    fun dismiss()
    fun enableControls()
    fun disableControls()
    fun resetAlpha()
    fun getTopContentHeight(): Int
    fun getBottomContentHeight(): Int
    fun setMapTouchListener(listener: MapTouchListener)
    fun setMode(mode: ScreenMode)
    fun setScreenEnabled(shown: Boolean)
    fun onEmptyEvent()
    fun onActionTriggered()

    /**
     * The casts throw ClassCastException unless the implementer is a ViewGroup; the layout is
     * inflated and attached to it.
     */
    fun inflateLayout(layoutId: Int) {
        LayoutInflater.from((this as View).context).inflate(layoutId, this as ViewGroup, true)
    }

    /**
     * Unlike findChildViewById, the view itself can match.
     */
    fun findChild(id: Int): View? = (this as View).findViewById(id)

    /**
     * getDimensionPixelSize rounds to whole pixels, and a non-zero size gives at least 1.
     */
    fun dimenPx(id: Int): Int = (this as View).resources.getDimensionPixelSize(id)
}

/** A view that previews the ride's source location. */
interface LocationPreviewView {
    fun setSourceAddress(locationAddress: Address?)
}

/** Hears the where-to screen: its expansion, and that its content has been shown. */
interface WhereToListener {
    fun onExpandedChanged(expanded: Boolean)
    /**
     * Receives the screen that was shown, as ListenerAction passes it.
     */
    fun onShown(screen: WhereToScreenView<*>)
}

/** Navigation away from the where-to screen. */
interface WhereToRouter {
    fun close()
}

/** Gets the touches on the screen's views that the map behind it should handle too. */
interface MapTouchListener : View.OnTouchListener

/**
 * Held by ModePresenter.mode and passed to setMode.
 */
enum class ScreenMode { DEFAULT, FULLSCREEN }
