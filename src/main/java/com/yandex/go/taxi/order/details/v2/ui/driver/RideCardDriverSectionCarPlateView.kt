/*
 * Full ride-card car plate block showing the plate, car name, divider and copy button. Init
 * inflates the layout and resolves each child; an absent child throws a NullPointerException
 * naming its resource, and the rest go into the binding. The copy button gets a spoken label.
 * Plate clicks are routed through ClickDelegate.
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
import unnamed.RideCardDriverSectionCarPlateBinding
import unnamed.ViewBindingUtils

internal class RideCardDriverSectionCarPlateView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    val binding: RideCardDriverSectionCarPlateBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.partial_ride_card_driver_section_car_plate, this)
        // The casts are nullable, so a missing child ends in the elvis throw; a child of the wrong
        // class throws ClassCastException instead.
        val carPlateWrapper = ViewBindingUtils.findChildViewById(this, R.id.carPlateWrapper) as LinearLayoutCompat?
            ?: throw missing(id = R.id.carPlateWrapper)
        // This block looks up carPlateCopyButton, while the compact title looks up copyButton, so
        // the two layouts must use these differing ids.
        val copyButton = ViewBindingUtils.findChildViewById(this, R.id.carPlateCopyButton)
            ?: throw missing(id = R.id.carPlateCopyButton)
        val carPlateDivider = ViewBindingUtils.findChildViewById(this, R.id.carPlateDivider)
            as RideCardDriverSectionCarPlateDividerView? ?: throw missing(id = R.id.carPlateDivider)
        val carPlate = ViewBindingUtils.findChildViewById(this, R.id.carPlate) as RobotoTextView?
            ?: throw missing(id = R.id.carPlate)
        val carName = ViewBindingUtils.findChildViewById(this, R.id.carName) as RobotoTextView?
            ?: throw missing(id = R.id.carName)
        binding = RideCardDriverSectionCarPlateBinding(
            this,
            carPlateWrapper,
            copyButton,
            carPlateDivider,
            carPlate,
            carName,
            4
        )

        // The localized label lets accessibility services announce the button, which otherwise has
        // no text.
        copyButton.accessibilityDelegate =
            LabelAccessibilityDelegate(getContext().getString(R.string.make_button_accessible_page_segment_copy_ty), 4)
    }

    fun setCarPlateClickListener(value: View.OnClickListener) {
        // The listener goes on the plate text only, not the wrapper or copy button. Each call
        // replaces the previous listener.
        binding.carPlate.setOnClickListener(ClickDelegate(value, 19, this))
    }

    /**
     * Returns rather than throws, so it fits after the elvis operator; an unknown id makes
     * getResourceName throw Resources.NotFoundException.
     */
    private fun missing(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
