/*
 * Draws a moving highlight over a view's background. An endless ValueAnimator drives sweep from 0
 * to 1, and each update redraws, so onDraw places a gradient band by sweep. The animator runs only
 * while shimmering is on and the view is attached: setShimmering and attaching both go through
 * updateAnimation, and detaching cancels it.
 */
package ru.yandex.taxi.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * A bar drawn by its background; while shimmering, a light band sweeps across it over and over.
 */
open class ShimmeringBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var shimmering = false
    private var sweep = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            sweep = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        // Callers tint the background of each bar separately, so it must not share its state.
        background?.mutate()
    }

    fun isShimmering(): Boolean = shimmering

    fun setShimmering(shimmering: Boolean) {
        this.shimmering = shimmering
        updateAnimation()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animator while the view is off the window; attaching again restarts it
        // if shimmering is still on.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private fun updateAnimation() {
        if (shimmering && isAttachedToWindow) {
            // The isStarted check keeps a repeated call from restarting the sweep at the left
            // edge.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn when shimmering is off, or before layout gives the view a width.
        if (!shimmering || width == 0) return
        val band = width / 2f
        // The band is half the width and runs from fully off the left edge to fully off the right:
        // width 200 gives band 100 and start -100 at sweep 0, 50 at 0.5 and 200 at 1.
        val start = -band + (width + band) * sweep
        // A new gradient is built each frame because its position changes; CLAMP extends the end
        // colours beyond the band.
        paint.shader = LinearGradient(
            start, 0f, start + band, 0f,
            intArrayOf(0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF), null, Shader.TileMode.CLAMP,
        )
        // The rect covers the whole bar, but the shader limits the highlight to the band.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
