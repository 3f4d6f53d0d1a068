/*
 * Theme types plus a colour lookup: get resolves one attribute against the context's theme,
 * defaults to 0 and recycles the attribute array in finally.
 */
package unnamed

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The app's light or dark look. */
enum class Theme { LIGHT, DARK }

/** A view that restyles itself when a theme is applied. */
interface ThemeListener {
    fun applyTheme(theme: Theme)
}

object ThemeColors {
    /** The colour a theme attribute of [context]'s theme gives; transparent when the theme lacks it. */
    @JvmStatic
    @ColorInt
    fun get(context: Context, @AttrRes attr: Int): Int {
        val values = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return values.getColor(0, 0)
        } finally {
            values.recycle()
        }
    }
}
