/*
 * Sets a minimum width so that a short row still spans the visible part of the scroll.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout

/** The row of driver facts inside their horizontal scroll. */
class FactsContainerView(context: Context) : LinearLayout(context) {

    /** The row is at least as wide as the part of it the scroll shows. */
    fun setVisibleWidth(width: Int) {
        minimumWidth = width
    }
}
