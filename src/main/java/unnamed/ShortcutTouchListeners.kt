/*
 * Touch listeners for shortcut tiles. Both return false, so the view's own handling, clicks
 * included, still runs; the pressed scale comes from animateScale, and release animates back to 1.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.yandex.go.mainscreen.superapp.shortcuts.navigation.presentation.views.SuperAppMainScreenNavShortcutView

/**
 * Shrinks the tile while it is pressed and restores it on release. It never consumes the touch, so
 * clicks still arrive. [kind] is the caller's variant number; nothing reads it.
 */
class PressTouchListener(val kind: Int, private val tile: SuperAppMainScreenNavShortcutView) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // actionMasked drops the pointer index; moves and other actions leave the scale as it
            // is, and a cancel restores it just as a release does.
            MotionEvent.ACTION_DOWN -> tile.animateScale(tile)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> tile.animate().scaleX(1f).scaleY(1f).start()
        }
        return false
    }
}

/** The touch listener of a tile without a click listener: touches pass through untouched. */
class IdleTouchListener(val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
