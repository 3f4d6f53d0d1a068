/*
 * Linear layout that clips itself and its children to a rounded rectangle, with corner radii taken
 * from the RoundCornersLayout attributes. Each size change rebuilds the path, and draw clips to it
 * before anything is drawn.
 */
package com.yandex.plus.home.webview.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout

import ru.yandex.taxi.R

import unnamed.CornerRadiiReaders
import unnamed.readStyledAttributes

internal class RoundCornersLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0, 0) {

    private val clipPath = Path()
    private val cornerRadii: FloatArray = readStyledAttributes(
        attrs,
        R.styleable.RoundCornersLayout,
        CornerRadiiReaders.linearLayout
    )

    override fun draw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.draw(canvas)
    }

    /**
     * The path is reset first; without that, each resize would add another rectangle on top of the
     * old one.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipPath.addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), cornerRadii, Path.Direction.CW)
    }
}
