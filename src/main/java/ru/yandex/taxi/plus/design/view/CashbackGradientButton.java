/*
 * List-item view whose background is a GradientBackgroundDrawable, with a corner radius taken from
 * the view's styled attributes. setIsAnimated drives a repeating int animator that feeds the two
 * button listeners. Stopping does not cancel that animator; it lowers the repeat count so the
 * animation runs out on its own.
 */
package ru.yandex.taxi.plus.design.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import ru.yandex.taxi.R;
import ru.yandex.taxi.design.ListItemComponent;

import unnamed.ButtonAnimatorListener;
import unnamed.ButtonAnimatorUpdateListener;
import unnamed.GradientBackgroundDrawable;

public class CashbackGradientButton extends ListItemComponent {


    /**
     * Configured in the constructor and installed as the background, so the animator listeners act
     * on the same drawable the view shows.
     */
    public final GradientBackgroundDrawable gradientDrawable = new GradientBackgroundDrawable();

    /**
     * Null until the first call to setIsAnimated(true); a stop request before then does nothing.
     */
    public ValueAnimator animator;
    /**
     * Set true when an animator is created; while it stays true, a later start request reuses the
     * existing animator.
     */
    public boolean isAnimating = false;

    public static final int INITIAL_VALUE = 0;

    public void setIsAnimated(boolean isAnimated) {
        if(isAnimated){
            if(!isAnimating){
                isAnimating = true;
                // Counts from 255 down to 0 over 800 ms; with REVERSE repeat mode, each full
                // out-and-back pass takes 1600 ms.
                animator = ValueAnimator.ofInt(255, 0).setDuration(800);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.addUpdateListener(new ButtonAnimatorUpdateListener(1, this));
                animator.addListener( new ButtonAnimatorListener(
                        22, this));
                animator.start();
            } else {
                // Still in the last cycle of a stop: keep running without end again.
                animator.setRepeatCount(ValueAnimator.INFINITE);
            }
        } else {
            // Let the running animation finish its current cycle
            if (animator != null) {
                // Replacing the infinite count with 1 lets the animator end by itself instead of
                // being cancelled mid-value.
                animator.setRepeatCount(1);
            }
        }
    }

    public CashbackGradientButton(Context context, AttributeSet attr) {
        // Passes 0 as the default style attribute.
        super(context, attr, 0);

        // Reads the CashbackGradientButton styleable with no default style or resource.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attr,
                R.styleable.CashbackGradientButton, 0, 0);
        try {
            // Reads cornerRadius and falls back to a dimension resource when the attribute is unset.
            gradientDrawable.cornerRadius = array.getDimensionPixelOffset(
                    R.styleable.CashbackGradientButton_cornerRadius, getDimenPx(R.dimen.gradient_button_corner_radius) );
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the dimension
            // throws.
            array.recycle();
        }
        // The background is set after cornerRadius is assigned, so the drawable has its radius
        // when it is installed.
        setBackground(gradientDrawable);
    }

}
