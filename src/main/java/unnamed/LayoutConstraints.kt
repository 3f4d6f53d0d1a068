/*
 * Wraps ConstraintSet so that each view's width, height and constrainedWidth are set through
 * property setters that write straight into the set. constrainedWidth, which the set does not
 * store, is kept in a map and written to the layout params after the base applyTo has run.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * A ConstraintSet whose per-view size settings are written as properties:
 * `getConstraint(id).layout.width = 0`. The set keeps constrainedWidth itself and writes it to the
 * view's layout params when applied.
 */
class LayoutConstraints : ConstraintSet() {
    private val constrainedWidths = HashMap<Int, Boolean>()

    /**
     * Each call builds a fresh ViewLayout whose fields read 0 and false, so reading them back does
     * not show earlier writes; only setting them has an effect.
     */
    fun getConstraint(id: Int): ViewConstraint = ViewConstraint(id)

    override fun applyTo(constraintLayout: ConstraintLayout) {
        super.applyTo(constraintLayout)
        for ((id, constrained) in constrainedWidths) {
            val view = constraintLayout.getViewById(id) ?: continue
            (view.layoutParams as ConstraintLayout.LayoutParams).constrainedWidth = constrained
            view.requestLayout()
        }
    }

    inner class ViewConstraint(id: Int) {
        val layout = ViewLayout(id)
    }

    /** Sizes follow ConstraintLayout: 0 matches constraints, -2 wraps content. */
    inner class ViewLayout(private val id: Int) {
        var width: Int = 0
            set(value) {
                field = value
                constrainWidth(id, value)
            }
        var height: Int = 0
            set(value) {
                field = value
                constrainHeight(id, value)
            }
        var constrainedWidth: Boolean = false
            set(value) {
                field = value
                constrainedWidths[id] = value
            }
    }
}
