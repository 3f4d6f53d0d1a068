/*
 * Runs CashbackGradientButton under Robolectric. The first test checks that its corner radius
 * comes from a cornerRadius attribute when one is given and from the gradient_button_corner_radius
 * dimension otherwise, and that its gradient drawable is the view background. The second drives
 * setIsAnimated: turning it on starts one animator that changes the drawable's alpha, and turning
 * it on again reuses that animator. Turning it off lets the current cycle finish, and the next
 * start builds a new animator.
 */
package ru.yandex.taxi.plus.design.view

import android.animation.ValueAnimator
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.yandex.taxi.R

@RunWith(RobolectricTestRunner::class)
class CashbackGradientButtonTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cornerRadiusComesFromAttributeElseDimen() {
        // A px value is not scaled by screen density, so the radius is exactly 20 on any device.
        val withAttr = Robolectric.buildAttributeSet().addAttribute(R.attr.cornerRadius, "20px").build()
        val button = CashbackGradientButton(context, withAttr)
        assertEquals(20, button.gradientDrawable.cornerRadius)
        assertSame(button.gradientDrawable, button.background)
        val fallback = CashbackGradientButton(context, Robolectric.buildAttributeSet().build())
        val dimen = context.resources.getDimensionPixelOffset(R.dimen.gradient_button_corner_radius)
        assertEquals(dimen, fallback.gradientDrawable.cornerRadius)
    }

    @Test
    fun pulsesGradientUntilStoppedAfterItsCycle() {
        // Robolectric plays an INFINITE animator once, so the stop is seen through the repeat
        // count the button asks for.
        val button = CashbackGradientButton(context, Robolectric.buildAttributeSet().build())
        button.setIsAnimated(true)
        val animator = button.animator
        button.setIsAnimated(true)
        assertSame(animator, button.animator)
        animator.currentPlayTime = 400
        // At 400 ms the pulse is between fully transparent and fully opaque, so alpha lies
        // strictly inside 0..255.
        assertTrue(button.gradientDrawable.alpha in 1..254)
        assertEquals(ValueAnimator.INFINITE, shadowOf(animator).actualRepeatCount)

        button.setIsAnimated(false)
        // Turning animation off sets the repeat count to 1 instead of cancelling, so the running
        // cycle can finish; the main looper is idled before isAnimating is checked.
        assertEquals(1, shadowOf(animator).actualRepeatCount)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(button.isAnimating)
        button.setIsAnimated(true)
        assertNotSame(animator, button.animator)
    }
}
