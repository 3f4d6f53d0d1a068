/*
 * A FrameLayout base for list rows whose one helper turns a dimension resource id into pixels
 * through the view's own resources.
 */
package ru.yandex.taxi.design

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DimenRes

/**
 * Row of the design system's lists; subclasses such as buttons draw their own background.
 */
open class ListItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * getDimensionPixelSize rounds the dimension to a whole pixel count.
     */
    fun getDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
}
