/*
 * Reads styled attributes through a reader lambda and recycles the array in finally, even if the
 * reader throws. The default style attribute and resource are both 0, so only attrs and the theme
 * supply values.
 */
package unnamed

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import ru.yandex.taxi.R

/** Reads [attrs] of this view for [styleable] with [reader] and recycles the array. */
fun <T> View.readStyledAttributes(attrs: AttributeSet?, styleable: IntArray, reader: (TypedArray) -> T): T {
    val array = context.obtainStyledAttributes(attrs, styleable, 0, 0)
    try {
        return reader(array)
    } finally {
        array.recycle()
    }
}

object CornerRadiiReaders {
    /**
     * The 8 radii of a round rectangle (x and y for top-left, top-right, bottom-right, bottom-left):
     * each corner's own attribute, else cornerRadius, else 0.
     */
    private val read: (TypedArray) -> FloatArray = { array ->
        val common = array.getDimension(R.styleable.RoundCornersLayout_cornerRadius, 0f)
        val corners = intArrayOf(
            R.styleable.RoundCornersLayout_topLeftCornerRadius,
            R.styleable.RoundCornersLayout_topRightCornerRadius,
            R.styleable.RoundCornersLayout_bottomRightCornerRadius,
            R.styleable.RoundCornersLayout_bottomLeftCornerRadius
        )
        FloatArray(8) { array.getDimension(corners[it / 2], common) }
    }

    /**
     * frameLayout and linearLayout are the same lambda. Example: cornerRadius 8px with topLeft
     * 16px gives 16,16,8,8,8,8,8,8, since index/2 picks each corner.
     */
    @JvmField
    val frameLayout = read

    @JvmField
    val linearLayout = read
}
