/*
 * Rounds an image view's corners through its outline: the provider gives a rounded rectangle of
 * the view's size with cornerRadius, and clipping to the outline cuts the content to it.
 */
package ru.yandex.taxi.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose content is clipped to a rectangle with rounded corners.
 */
open class RoundedCornersImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Starts at 8 dp; on a density of 3 that is 24 px.
     */
    var cornerRadius: Float = 8 * resources.displayMetrics.density
        set(value) {
            field = value
            // The outline is cached, so without this a new radius would not show until the outline
            // is rebuilt.
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the view's current size, so each recomputed outline follows the latest
                // layout.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
