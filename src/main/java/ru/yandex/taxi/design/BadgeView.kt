/*
 * Builds its pill background in code at construction; the setters then change visibility, side
 * padding and tint.
 */
package ru.yandex.taxi.design

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A short text on a pill whose colour is the badge's tint.
 */
open class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            // GradientDrawable caps the radius at half the shorter side, so 100 dp gives round
            // ends at any badge height.
            cornerRadius = 100 * resources.displayMetrics.density
            setColor(Color.WHITE)
        }
    }

    fun setVisible(visible: Boolean) {
        // GONE frees the space as well as hiding the badge.
        visibility = if (visible) VISIBLE else GONE
    }

    /** The space on each side of the text, in pixels. */
    fun setTextHorizontalMargin(margin: Int) {
        setPaddingRelative(margin, paddingTop, margin, paddingBottom)
    }

    fun setTintColor(color: Int) {
        // Tints the current background, so replacing it drops the pill.
        background.setTint(color)
    }
}
