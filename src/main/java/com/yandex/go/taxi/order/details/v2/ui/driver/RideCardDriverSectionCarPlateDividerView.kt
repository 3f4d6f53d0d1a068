/*
 * Divider view whose background is set to the theme's tertiary label color each time applyTheme
 * runs. The color is resolved from the view's context; the theme argument is not read.
 */
package com.yandex.go.taxi.order.details.v2.ui.driver

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.Theme
import unnamed.ThemeColors
import unnamed.ThemeListener

internal class RideCardDriverSectionCarPlateDividerView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs, 0), ThemeListener {

    override fun applyTheme(theme: Theme) {
        setBackgroundColor(ThemeColors.get(context, R.attr.colorLabelsThirdary))
    }
}
