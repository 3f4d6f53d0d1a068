/*
 * Compact ride-card title row with a title, car name, car plate, divider and copy button. Init
 * inflates the layout and resolves each required child, throwing a NullPointerException that names
 * a missing resource. The children are packed into the binding, and the copy button gets a spoken
 * label. setCarPlateClickListener wraps the caller's listener before attaching it to the plate
 * text.
 */
package com.yandex.go.taxi.order.details.v2.ui.driver

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import ru.yandex.taxi.widget.RobotoTextView
import unnamed.ClickDelegate
import unnamed.LabelAccessibilityDelegate
import unnamed.RideCardDriverCompactSectionTitleBinding
import unnamed.ViewBindingUtils

internal class RideCardDriverCompactSectionTitleView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    val binding: RideCardDriverCompactSectionTitleBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.partial_ride_card_driver_compact_section_title, this)
        // Each lookup casts to a nullable type, so an absent view reaches the elvis throw. A view
        // of a different class instead fails the cast with ClassCastException.
        val title = ViewBindingUtils.findChildViewById(this, R.id.title) as RobotoTextView?
            ?: throw missing(id = R.id.title)
        val carPlateWrapper = ViewBindingUtils.findChildViewById(this, R.id.carPlateWrapper) as LinearLayoutCompat?
            ?: throw missing(id = R.id.carPlateWrapper)
        val carName = ViewBindingUtils.findChildViewById(this, R.id.compactCarName) as RobotoTextView?
            ?: throw missing(id = R.id.compactCarName)
        // No cast is applied here, so the copy button may be any View subclass.
        val copyButton = ViewBindingUtils.findChildViewById(this, R.id.copyButton)
            ?: throw missing(id = R.id.copyButton)
        val carPlateDivider = ViewBindingUtils.findChildViewById(this, R.id.carPlateDivider)
            as RideCardDriverSectionCarPlateDividerView? ?: throw missing(id = R.id.carPlateDivider)
        val carPlate = ViewBindingUtils.findChildViewById(this, R.id.compactCarPlate) as RobotoTextView?
            ?: throw missing(id = R.id.compactCarPlate)
        binding = RideCardDriverCompactSectionTitleBinding(
            this,
            title,
            carPlateWrapper,
            carName,
            copyButton,
            carPlateDivider,
            carPlate,
            1
        )

        // The label string comes from resources, so screen readers announce a localized name
        // rather than nothing for the button.
        copyButton.accessibilityDelegate =
            LabelAccessibilityDelegate(getContext().getString(R.string.make_button_accessible_page_segment_copy_ty), 4)
    }

    fun setCarPlateClickListener(value: View.OnClickListener) {
        // Only the plate text gets the listener, and it is wrapped in ClickDelegate rather than
        // set directly. A second call replaces the first listener, as with any setOnClickListener.
        binding.carPlate.setOnClickListener(ClickDelegate(value, 17, this))
    }

    private fun missing(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
