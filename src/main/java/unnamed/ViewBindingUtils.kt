/*
 * Searches each child's subtree in index order, the child itself included, and returns the first
 * match; a root that is not a ViewGroup gives null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewBindingUtils {
    /** Looks in the children's subtrees only, as generated view bindings do: the root itself never matches. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}
