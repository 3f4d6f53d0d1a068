/*
 * Draws the round-corner layouts into a bitmap with real graphics and reads pixels to see which
 * corners are clipped. It also checks that ServiceCommonItem shows the android:title attribute as
 * its title and writes descriptionText through to its description view.
 */
package com.yandex.plus.home.webview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.yandex.plus.home.webview.layout.RoundCornersFrameLayout
import com.yandex.plus.home.webview.layout.RoundCornersLinearLayout
import com.yandex.plus.home.webview.serviceinfo.ServiceCommonItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.yandex.taxi.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlusWebViewLayoutsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun layoutsClipToCornerRadiiWithPerCornerOverride() {
        // All corners get a 30px radius, but the top-left one is overridden to 0.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cornerRadius, "30px")
            .addAttribute(R.attr.topLeftCornerRadius, "0px")
            .build()
        for (view in listOf(RoundCornersFrameLayout(context, attrs), RoundCornersLinearLayout(context, attrs))) {
            view.setBackgroundColor(Color.RED)
            view.layout(0, 0, 100, 100)
            val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The top-left radius is 0, so the pixel at (1,1) stays red. For (98,1) the corner
            // circle's centre is (70,30), about 40px away, which is beyond the 30px radius, so
            // that pixel is clipped to 0.
            assertEquals(Color.RED, bitmap.getPixel(1, 1))
            assertEquals(Color.RED, bitmap.getPixel(50, 50))
            assertEquals(0, bitmap.getPixel(98, 1))
            assertEquals(0, bitmap.getPixel(1, 98))
            assertEquals(0, bitmap.getPixel(98, 98))
        }
    }

    @Test
    fun serviceItemShowsTitleAttributeAndDescription() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.title, "Plus").build()
        val item = ServiceCommonItem(context, attrs)
        val title = item.findViewById<TextView>(2131364768)!!
        val description = item.findViewById<TextView>(2131364766)!!
        assertEquals("Plus", title.text.toString())
        // Before anything is set, the description is the empty string.
        assertEquals("", item.descriptionText)
        item.descriptionText = "Cashback"
        assertEquals("Cashback", description.text.toString())
        assertEquals("Cashback", item.descriptionText)
    }
}
