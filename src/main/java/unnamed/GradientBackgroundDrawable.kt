/*
 * Draws the same round rectangle twice, the opaque base first and the gradient over it, both
 * filling the current bounds. A bounds change rebuilds the gradient shader, alpha affects only the
 * gradient paint, and a colour filter goes to both paints.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * The cashback button's background: a rounded rectangle with a horizontal gradient over a dark
 * base. The drawable's alpha is the gradient's, so fading it shows the base through.
 */
class GradientBackgroundDrawable : Drawable() {
    /** Corner radius in pixels. */
    @JvmField
    var cornerRadius = 0

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = BASE_COLOR }
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * LinearGradient takes absolute coordinates, so the shader is rebuilt for each new bounds.
     * With null positions the three colours spread evenly: bounds 0..300 put them at x 0, 150 and
     * 300, and CLAMP repeats the edge colours beyond that span.
     */
    override fun onBoundsChange(bounds: Rect) {
        rect.set(bounds)
        gradientPaint.shader = LinearGradient(
            rect.left, 0f, rect.right, 0f, GRADIENT_COLORS, null, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        val radius = cornerRadius.toFloat()
        canvas.drawRoundRect(rect, radius, radius, basePaint)
        canvas.drawRoundRect(rect, radius, radius, gradientPaint)
    }

    override fun setAlpha(alpha: Int) {
        gradientPaint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = gradientPaint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        basePaint.colorFilter = colorFilter
        gradientPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * TRANSLUCENT, since the gradient's alpha can drop below 255.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        val BASE_COLOR = Color.parseColor("#21201F")
        val GRADIENT_COLORS = intArrayOf(
            Color.parseColor("#FF5C4D"), Color.parseColor("#EB469F"), Color.parseColor("#8341EF")
        )
    }
}
