/*
 * Works in three steps: attach copies the layout's current constraints into a ConstraintSet,
 * applyDirection edits that copy, and commit writes it to a layout. attach must come first, since
 * applyDirection reads the lateinit layout and throws if it was never set.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Edits the constraints of an attached layout's children and applies them on [commit].
 */
class ConstraintSetBuilder {
    private val set = ConstraintSet()
    private lateinit var layout: ConstraintLayout

    fun attach(layout: ConstraintLayout) {
        this.layout = layout
        set.clone(layout)
    }

    /**
     * For right-to-left, mirrors every child's horizontal constraints (left and right anchors,
     * their margins and the horizontal bias) as the layout file gives them in left/right terms.
     */
    fun applyDirection(isRtl: Boolean) {
        if (!isRtl) return
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            val params = child.layoutParams as ConstraintLayout.LayoutParams
            val id = child.id
            // Both sides are cleared first so that old anchors do not survive beside the mirrored
            // ones.
            set.clear(id, ConstraintSet.LEFT)
            set.clear(id, ConstraintSet.RIGHT)
            // A right-to-right anchor becomes left-to-left with the same margin; e.g. rightToRight
            // of the parent with margin 16 pins the child's left to the parent's left at 16.
            connect(id, ConstraintSet.LEFT, params.rightToRight, ConstraintSet.LEFT, params.rightMargin)
            connect(id, ConstraintSet.LEFT, params.rightToLeft, ConstraintSet.RIGHT, params.rightMargin)
            connect(id, ConstraintSet.RIGHT, params.leftToLeft, ConstraintSet.RIGHT, params.leftMargin)
            connect(id, ConstraintSet.RIGHT, params.leftToRight, ConstraintSet.LEFT, params.leftMargin)
            // The bias flips around the centre: 0.2 becomes 0.8, and 0.5 stays 0.5.
            set.setHorizontalBias(id, 1f - params.horizontalBias)
        }
    }

    private fun connect(id: Int, side: Int, target: Int, targetSide: Int, margin: Int) {
        // UNSET means no anchor on that side, so nothing is connected.
        if (target != ConstraintLayout.LayoutParams.UNSET) set.connect(id, side, target, targetSide, margin)
    }

    /**
     * Takes a layout of its own, so the edited set can go to the attached layout or to another one
     * with the same child ids.
     */
    fun commit(layout: ConstraintLayout) {
        set.applyTo(layout)
    }
}
