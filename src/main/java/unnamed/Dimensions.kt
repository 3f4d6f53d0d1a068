/*
 * Converts dp to pixels by display density: dpToPx keeps the fraction, and dpToPxInt rounds, so
 * 1.5 dp at density 2 gives 3.
 */
package unnamed

import android.content.Context
import kotlin.math.roundToInt

object Dimensions {
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

    fun dpToPxInt(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
