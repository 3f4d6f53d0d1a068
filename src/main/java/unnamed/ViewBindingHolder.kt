/*
 * Plain holder: root is exposed through getRoot() while the other views are public properties, and
 * badgeStub stays a stub until something inflates it.
 */
package unnamed

import android.view.View
import android.view.ViewStub

/** The views of an inflated shortcut tile, found once. [kind] is the caller's variant number; nothing reads it. */
class ViewBindingHolder(
    private val root: View,
    val background: View,
    val badgeStub: ViewStub,
    val image: View,
    val title: View,
    val kind: Int,
) {
    fun getRoot(): View = root
}
