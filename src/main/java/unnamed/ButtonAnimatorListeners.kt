/*
 * Both listeners act on the button passed in: the update listener changes its gradient each frame,
 * and the end listener resets its isAnimating flag.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import ru.yandex.taxi.plus.design.view.CashbackGradientButton

// Listeners of CashbackGradientButton's pulse. [variant] is the caller's variant number; nothing reads it.

/** Sets the animated value (255 down to 0 and back) as the gradient's alpha. */
class ButtonAnimatorUpdateListener(
    @Suppress("UNUSED_PARAMETER") variant: Int,
    private val button: CashbackGradientButton
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value must be an Int, as from ValueAnimator.ofInt; a float animator would
        // fail this cast.
        button.gradientDrawable.alpha = animation.animatedValue as Int
    }
}

/** When the pulse ends, the button may start a new one. */
class ButtonAnimatorListener(
    @Suppress("UNUSED_PARAMETER") variant: Int,
    private val button: CashbackGradientButton
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd also runs after cancel, so a cancelled pulse frees the button too.
        button.isAnimating = false
    }
}
