/*
 * Inflates CircleBadgeIcon under Robolectric with only a badge_size attribute. It checks that the
 * icon takes that size for both layout dimensions, that the drawable is passed through, that the
 * title is hidden, that the text container gets a 4dp top margin, and that focus sits on the badge
 * and not on its subtitle.
 */
package com.yandex.go.taxi.order.cancel_modal.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CircleBadgeIconTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sizesTheIconFromBadgeSizeAndHidesTitle() {
        // The size is given as "48px", so the expected 48 holds at any screen density.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.badge_size, "48px").build()
        val badge = CircleBadgeIcon(context, attrs)
        val drawable = ColorDrawable()
        badge.setImage(drawable)

        assertEquals(48, badge.badgeSize)
        assertEquals(48, badge.icon.layoutParams.width)
        assertEquals(48, badge.icon.layoutParams.height)
        assertSame(drawable, badge.icon.drawable)
        assertEquals(View.GONE, badge.titleView.visibility)
        val textContainer = badge.findViewById<View>(R.id.textContainer)!!
        // 4dp is converted with the density and truncated: 4 at density 1.0, 8 at density 2.0.
        val margin = (4 * context.resources.displayMetrics.density).toInt()
        assertEquals(margin, (textContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertTrue(badge.isFocusable)
        // The badge itself takes focus while the subtitle child does not.
        assertEquals(false, badge.findViewById<View>(R.id.subtitle)!!.isFocusable)
    }
}
