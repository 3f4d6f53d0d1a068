/*
 * Image view whose height follows its measured width times the aspectRatio XML attribute. The
 * attribute is read once at construction and defaults to 1.0. The normal measurement runs first,
 * and the height is then replaced.
 */
package com.yandex.go.taxi.order.driverprofile.view.aspectratio

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

internal class AspectRatioImageView : AppCompatImageView {
    val aspectRatio: Float

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.AspectRatioImageView,
            0,
            0
        )
        // The finally block recycles the typed array even if reading the float throws.
        aspectRatio = try {
            attributes.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1.0f)
        } finally {
            attributes.recycle()
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A ratio of 0 keeps the standard measurement instead of collapsing the height to 0.
        if (aspectRatio == 0.0f) return
        // Get updated image dimensions
        val width = super.getMeasuredWidth()
        val height = super.getMeasuredHeight()

        // For example, width 300 with ratio 0.75 gives height 225. With zero width, the measured
        // size stays as measured.
        if (width == 0) return
        // If we have dimension we set with aspect ratio's help
        setMeasuredDimension(width, if (width > 0) (width * aspectRatio).toInt() else height)
    }
}
