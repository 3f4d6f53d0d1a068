/*
 * One-shot pre-draw listeners for a shortcut tile: each removes itself on its first call, then
 * either fixes the title text or applies the image padding. removeFrom falls back to the view's
 * current observer because removing a listener from a dead ViewTreeObserver throws
 * IllegalStateException.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/** Removes a one-shot listener from the observer it was added to, or from the view's live one. */
private fun ViewTreeObserver.OnPreDrawListener.removeFrom(observer: ViewTreeObserver, view: View) {
    (if (observer.isAlive) observer else view.viewTreeObserver).removeOnPreDrawListener(this)
}

/**
 * Runs once before the title is first drawn: if the title and its trail text do not fit (the last
 * line is ellipsized), the title is shown alone and this frame is skipped.
 */
class ShortcutPreDrawListener(
    private val observer: ViewTreeObserver,
    private val titleView: TextView,
    val tile: View,
    private val model: NavShortcutModel,
    val kind: Int,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        removeFrom(observer, titleView)
        val layout = titleView.layout ?: return true
        val lines = layout.lineCount
        // Example: title "Taxi" with trail "5 min", whose last line ends in an ellipsis, becomes
        // plain "Taxi". Returning false cancels this frame, and the text change lays out again
        // without this listener.
        if (model.trailText.isNotEmpty() && lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
            titleView.text = model.title
            return false
        }
        return true
    }
}

/** Runs once before the image is next drawn and gives it the padding of each side, in pixels. */
class ImagePaddingPreDrawListener(
    private val observer: ViewTreeObserver,
    private val imageView: View,
    val tile: View,
    private val bottom: Float,
    private val top: Float,
    private val start: Float,
    private val end: Float,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        removeFrom(observer, imageView)
        // Truncates each float, so 7.9 becomes 7; start and end follow the layout direction.
        imageView.setPaddingRelative(start.toInt(), top.toInt(), end.toInt(), bottom.toInt())
        return true
    }
}
