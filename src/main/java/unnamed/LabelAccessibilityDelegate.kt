/*
 * Changes only the accessibility node: after the default fill, the content description is replaced
 * by the label and the class name by Button's, so accessibility services treat the view as a
 * button.
 */
package unnamed

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

/**
 * Speaks [label] for a view without text of its own and announces it as a button.
 * [variant] is the caller's variant number; nothing reads it.
 */
class LabelAccessibilityDelegate(
    private val label: String,
    @Suppress("UNUSED_PARAMETER") variant: Int
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = label
        info.className = Button::class.java.name
    }
}
