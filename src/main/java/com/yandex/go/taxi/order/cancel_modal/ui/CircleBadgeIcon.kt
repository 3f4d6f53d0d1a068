/*
 * Badge view that shows an icon with a subtitle and hides the inherited title, sizing the icon as
 * a square from the badge_size XML attribute. The size is read once while the view is built.
 * setImage applies it to the icon before setting the drawable.
 */
package com.yandex.go.taxi.order.cancel_modal.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import ru.yandex.taxi.widget.RobotoTextView
import unnamed.BaseBadgeView
import unnamed.LayoutUtils
import unnamed.ViewUtils

internal class CircleBadgeIcon(context: Context, attrs: AttributeSet) :
    BaseBadgeView(context, attrs, 0, 0) {

    override fun getLayoutResource(): Int = R.layout.partial_modal_badge_circle_icon

    /**
     * Resolved in the property initializer, which runs before the init block below, so the icon is
     * looked up as soon as the view is created.
     */
    val icon: AppCompatImageView = findChildView(R.id.icon) as AppCompatImageView
    val badgeSize: Int
    init {
        val subtitle = findChildView(R.id.subtitle) as RobotoTextView
        val textContainer = findChildView(R.id.textContainer) as FrameLayout

        // A missing badge_size yields 0f, so setImage would then size the icon 0 by 0; fractional
        // sizes truncate, so 24.6px becomes 24. The array is recycled before with returns the
        // size.
        badgeSize = with(context.theme.obtainStyledAttributes(attrs, R.styleable.CircleBadgeIcon, 0, 0)) {
            val size = getDimension(R.styleable.CircleBadgeIcon_badge_size, 0f).toInt()
            recycle()
            size
        }

        titleView.visibility = View.GONE
        LayoutUtils.setMargins(textContainer, null, dp(4), null, null)
        subtitle.isFocusable = false
        // Focus moves to the whole badge, and the subtitle is made unfocusable, so the badge is
        // reached as one unit.
        isFocusable = true
    }

    fun setImage(drawable: Drawable) {
        icon.apply {
            // Both sides use badgeSize, so the icon is always square whatever the drawable's own
            // bounds.
            ViewUtils.setSize(this, badgeSize, badgeSize)
            setImageDrawable(drawable)
        }
    }
}
