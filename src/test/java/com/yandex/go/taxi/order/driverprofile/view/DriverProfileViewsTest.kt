/*
 * Measures two driver-profile views under Robolectric. AspectRatioImageView takes its height from
 * the exact width times the aspectRatio attribute. DriverFactsComponent shows only the facts that
 * have a value, and it copies an exact width into the container's minimum width.
 */
package com.yandex.go.taxi.order.driverprofile.view

import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import com.yandex.go.taxi.order.driverprofile.view.aspectratio.AspectRatioImageView
import com.yandex.go.taxi.order.driverprofile.view.aspectratio.R
import com.yandex.go.taxi.order.driverprofile.view.fact.DriverFactsComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.yandex.taxi.net.taxi.dto.objects.Driver
import unnamed.DriverFactView

@RunWith(RobolectricTestRunner::class)
class DriverProfileViewsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Builds an EXACTLY measure spec for a given pixel size.
     */
    private val exactly = { size: Int -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) }

    @Test
    fun imageHeightFollowsAspectRatio() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.aspectRatio, "0.5").build()
        val view = AspectRatioImageView(context, attrs)
        // The width is exact at 200 and the height is unspecified, so the height is computed as
        // 200 × 0.5 = 100.
        view.measure(exactly(200), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(0.5f, view.aspectRatio)
        assertEquals(200, view.measuredWidth)
        assertEquals(100, view.measuredHeight)
    }

    @Test
    fun showsOnlyDisplayableFactsAndPassesExactWidth() {
        val component = DriverFactsComponent(context, Robolectric.buildAttributeSet().build())
        component.setFacts(
            listOf(Driver.ProfileFact("rides", "1 200"), Driver.ProfileFact("years", null), Driver.ProfileFact("stars", "5"))
        )
        val container = component.factsContainer
        assertEquals(2, container.childCount)
        val first = container.getChildAt(0) as DriverFactView
        assertEquals("1 200", first.valueView.text.toString())
        assertEquals("rides", first.titleView.text.toString())
        assertEquals("stars", (container.getChildAt(1) as DriverFactView).titleView.text.toString())

        // An exact width of 300 becomes the container's minimum width. A later AT_MOST 500 leaves
        // it at 300, so only exact specs change it.
        component.measure(exactly(300), exactly(80))
        assertEquals(300, container.minimumWidth)
        component.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), exactly(80))
        assertEquals(300, container.minimumWidth)
    }
}
