/*
 * Compound row view that inflates its own layout into itself, takes the title from the
 * android:title XML attribute once at construction, and exposes the description as a string
 * property backed by the inner text view.
 */
package com.yandex.plus.home.webview.serviceinfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.yandex.taxi.R

import unnamed.ViewDelegate
import unnamed.ViewLookup
import unnamed.inflateLayout

internal class ServiceCommonItem(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0, 0) {

    private val titleView: TextView by ViewDelegate(ViewLookup(this, R.id.service_common_item_title, 0))
    private val descriptionView: TextView by ViewDelegate(ViewLookup(this, R.id.service_common_item_description, 1))

    init {
        // Inflates the item layout and attaches it to this view
        inflateLayout(R.layout.plus_service_common_item, true)

        // The title may be unset, giving null text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServiceCommonItem, 0, 0)
        // getText keeps any styled spans from the resource, unlike getString.
        val titleText = typedArray.getText(R.styleable.ServiceCommonItem_android_title)

        titleView.text = titleText
        // After recycling, the typed array must not be read again, so the title is read and
        // applied first.
        typedArray.recycle()
    }

    /**
     * The getter turns whatever text the view holds into a plain String, so any span styling is
     * lost when the value is read.
     */
    internal var descriptionText: String
        get() = descriptionView.text.toString()
        set(value) {
            descriptionView.text = value
        }
}
