/*
 * Small layout helpers: isRtl reads the configuration's layout direction, and setMargins changes
 * only the non-null sides. For example, (v, 8, null, null, null) sets just the left margin and
 * then reassigns the params so layout runs again.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

object LayoutUtils {
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** Sets the margins that are given, in pixels; a null keeps that side's margin. */
    @JvmStatic
    fun setMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        left?.let { params.leftMargin = it }
        top?.let { params.topMargin = it }
        right?.let { params.rightMargin = it }
        bottom?.let { params.bottomMargin = it }
        view.layoutParams = params
    }
}
