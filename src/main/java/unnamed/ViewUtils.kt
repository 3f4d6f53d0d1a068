/*
 * Sets width and height in pixels, or MATCH_PARENT/WRAP_CONTENT, reassigning the params so layout
 * runs again.
 */
package unnamed

import android.view.View

object ViewUtils {
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams
        params.width = width
        params.height = height
        view.layoutParams = params
    }
}
