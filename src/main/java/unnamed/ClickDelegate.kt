/*
 * Sends clicks on so that the listener sees owner instead of the view that was touched.
 */
package unnamed

import android.view.View

/**
 * Passes a click on to [listener] with [owner], the view that set it up, as the clicked view; so
 * a listener set on a section hears the section, whichever child takes the touch.
 * [variant] is the caller's variant number; nothing reads it.
 */
class ClickDelegate(
    private val listener: View.OnClickListener,
    @Suppress("UNUSED_PARAMETER") variant: Int,
    private val owner: View
) : View.OnClickListener {
    /**
     * The v argument is ignored; the same owner goes out on every click.
     */
    override fun onClick(v: View) = listener.onClick(owner)
}
