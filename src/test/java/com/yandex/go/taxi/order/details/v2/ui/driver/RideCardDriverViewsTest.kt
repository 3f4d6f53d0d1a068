/*
 * Robolectric tests for three driver ride-card views. They check that binding fields are the views
 * with the expected ids, and that the copy button reports "Copy" and the Button class to
 * accessibility. They also check that plate clicks reach the listener as the whole section view
 * and that the divider takes its colour from the theme. Finally they check that the subtitle
 * mirrors its constraints in right-to-left layouts while the view stays left-to-right.
 */
package com.yandex.go.taxi.order.details.v2.ui.driver

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.Theme
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RideCardDriverViewsTest {
    /**
     * Wrapping the application in TaxiTheme gives the views the theme attributes they resolve
     * during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ru.yandex.taxi.R.style.TaxiTheme)
    /**
     * An empty attribute set, so every view uses its defaults.
     */
    private val attrs = Robolectric.buildAttributeSet().build()

    @Test
    fun compactTitleBindsChildrenLabelsCopyButtonAndPassesPlateClicksAsTheSection() {
        val view = RideCardDriverCompactSectionTitleView(context, attrs)
        val binding = view.binding
        binding.title.text = "Anna"
        binding.carName.text = "Kia Rio"
        binding.carPlate.text = "A123BC"
        // The compact title binds to the compact-prefixed ids, not to the ids the plate section
        // uses.
        assertSame(binding.carPlate, view.findViewById(R.id.compactCarPlate))
        assertSame(binding.carName, view.findViewById(R.id.compactCarName))
        assertSame(binding.carPlateWrapper, binding.carPlate.parent)
        val info = binding.copyButton.createAccessibilityNodeInfo()
        assertEquals("Copy", info.contentDescription)
        // Reporting the Button class name makes accessibility services treat the copy icon as a
        // button.
        assertEquals(Button::class.java.name, info.className)

        var clicked: View? = null
        view.setCarPlateClickListener { clicked = it }
        // Clicking the copy button does not reach the plate listener, so clicked stays null.
        binding.copyButton.performClick()
        assertEquals(null, clicked)
        binding.carPlate.performClick()
        // The listener receives the section view, not the carPlate that was clicked.
        assertSame(view, clicked)
    }

    @Test
    fun carPlateSectionBindsItsOwnIdsAndDividerTakesThemeColour() {
        val view = RideCardDriverSectionCarPlateView(context, attrs)
        val binding = view.binding
        // The plate section has its own ids, carPlateCopyButton and carName.
        assertSame(binding.copyButton, view.findViewById(R.id.carPlateCopyButton))
        assertSame(binding.carName, view.findViewById(R.id.carName))
        assertEquals("Copy", binding.copyButton.createAccessibilityNodeInfo().contentDescription)
        var clicked: View? = null
        view.setCarPlateClickListener { clicked = it }
        binding.carPlate.performClick()
        assertSame(view, clicked)

        // applyTheme(LIGHT) sets the divider background to a ColorDrawable holding labels_thirdary
        // from the wrapped theme.
        binding.carPlateDivider.applyTheme(Theme.LIGHT)
        assertEquals(
            context.getColor(ru.yandex.taxi.R.color.labels_thirdary),
            (binding.carPlateDivider.background as ColorDrawable).color
        )
    }

    @Test
    fun subtitleKeepsLeftToRightConstraintsInLtr() {
        val view = RideCardDriverCompactSectionSubtitleView(context, attrs)
        val params = view.binding.serviceName.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.leftToLeft)
        assertEquals(View.LAYOUT_DIRECTION_LTR, view.layoutDirection)
    }

    @Test
    fun subtitleMirrorsConstraintsInRtlAndStaysLtr() {
        // The Arabic locale makes the configuration right-to-left, and the view is built from a
        // context with that configuration.
        val config = Configuration(context.resources.configuration).apply { setLayoutDirection(Locale("ar")) }
        val view = RideCardDriverCompactSectionSubtitleView(context.createConfigurationContext(config), attrs)
        val binding = view.binding
        val name = binding.serviceName.layoutParams as ConstraintLayout.LayoutParams
        val info = binding.driveInfo.layoutParams as ConstraintLayout.LayoutParams
        val content = binding.contentWrapper.layoutParams as ConstraintLayout.LayoutParams
        // In right-to-left, serviceName anchors to the parent's right with its left constraint
        // unset. driveInfo sits left of it with a 4dp right margin, and the content is pinned to
        // the parent's left.
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, name.rightToRight)
        assertEquals(ConstraintLayout.LayoutParams.UNSET, name.leftToLeft)
        assertEquals(R.id.serviceName, info.rightToLeft)
        assertEquals((4 * context.resources.displayMetrics.density).toInt(), info.rightMargin)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, content.leftToLeft)
        // The view keeps a left-to-right direction, so the mirroring comes from the swapped
        // constraints and not from the framework's layout direction.
        assertEquals(View.LAYOUT_DIRECTION_LTR, view.layoutDirection)
    }
}
