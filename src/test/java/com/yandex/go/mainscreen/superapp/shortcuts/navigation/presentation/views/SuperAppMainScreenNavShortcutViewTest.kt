/*
 * Robolectric tests of the shortcut tile: binding a full model and then a bare one, a failed image
 * load after a good one, and a press that scales the tile and clicks it. Images load through
 * DefaultImageLoader with an inline executor, so only its main-thread post needs idling.
 */
package com.yandex.go.mainscreen.superapp.shortcuts.navigation.presentation.views

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.yandex.taxi.R
import ru.yandex.taxi.design.BadgeView
import ru.yandex.taxi.widget.ShimmeringBar
import unnamed.BadgeModel
import unnamed.DefaultImageLoader
import unnamed.NavShortcutModel
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SuperAppMainScreenNavShortcutViewTest {
    /**
     * Measured and laid out at exactly 100 by 100 before any test, so the tile's children have
     * sizes when bound.
     */
    private val tile = SuperAppMainScreenNavShortcutView(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ViewGroup.LayoutParams(100, 100)
        measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout(0, 0, 100, 100)
    }
    /**
     * The executor runs each decode inline, on the calling thread.
     */
    private val loader = DefaultImageLoader { it.run() }
    private val image get() = tile.requireViewById<android.widget.ImageView>(R.id.nav_shortcut_image)

    /**
     * Writes a 4x4 PNG to a temporary file; the plain path has no URI scheme, so the loader
     * decodes it as a file.
     */
    private fun pngFile(): String {
        val file = File.createTempFile("shortcut", ".png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    private fun bind(model: NavShortcutModel) {
        tile.bind(model, loader)
        // Runs the posted load result and any other pending main-thread work, so assertions see
        // the bound state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bindsModelWithImageBadgeAndShimmer() {
        bind(NavShortcutModel(title = "Taxi", trailText = "5 min", imageUrl = pngFile(), badge = BadgeModel("New", 0xFF00FF00.toInt()), shimmering = true, backgroundTint = 0xFF112233.toInt()))

        // Title and trail text are joined with a space, and the content description is the title
        // and the badge text.
        assertEquals("Taxi 5 min", tile.requireViewById<android.widget.TextView>(R.id.nav_shortcut_title).text.toString())
        assertTrue(image.drawable is BitmapDrawable)
        val badge = tile.requireViewById<BadgeView>(R.id.nav_shortcut_badge)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("New", badge.text.toString())
        assertEquals(6, badge.paddingStart)
        assertEquals("Taxi, New", tile.contentDescription)
        // A shimmering bar has no foreground; after a rebind without shimmer it gets one back.
        val bar = tile.getBackgroundView() as ShimmeringBar
        assertTrue(bar.isShimmering())
        assertNull(bar.foreground)

        // Rebinding drops the badge, the image and the shimmer of the previous model.
        bind(NavShortcutModel(title = "Food", backgroundTint = 0))
        assertEquals(View.GONE, badge.visibility)
        assertNull(image.drawable)
        assertTrue(!bar.isShimmering() && bar.foreground != null)
        assertEquals("Food", tile.contentDescription)
    }

    @Test
    fun failedLoadClearsThePreviousImage() {
        bind(NavShortcutModel(title = "Taxi", imageUrl = pngFile(), backgroundTint = 0))
        assertTrue(image.drawable is BitmapDrawable)

        // The loader reads local images only, so a web address fails.
        bind(NavShortcutModel(title = "Taxi", imageUrl = "https://example.com/image.png", backgroundTint = 0))
        assertNull(image.drawable)
    }

    @Test
    fun pressShrinksTheTileAndClicks() {
        var clicks = 0
        tile.setOnClickListener { clicks++ }
        // Attached, so that the click posted on release runs.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(tile, ViewGroup.LayoutParams(100, 100))
        shadowOf(Looper.getMainLooper()).idle()
        val bar = tile.getBackgroundView()
        // The down event goes to the background view, and the test expects the tile itself to
        // shrink to 0.96 once the animation has run for a second.
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(0.96f, tile.scaleX, 0.001f)

        // A release 10 ms later must restore scale 1 and produce exactly one click.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 50f, 50f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(1f, tile.scaleX, 0.001f)
        assertEquals(1, clicks)
    }
}
