/*
 * Compact ride-card subtitle row that inflates its layout into itself and binds three required
 * children into a binding object. A missing child fails construction with a NullPointerException
 * that names the resource. Constraints are then built for the context's text direction, and the
 * view's own direction is pinned to LTR.
 */
package com.yandex.go.taxi.order.details.v2.ui.driver

import android.content.Context
import android.util.AttributeSet
import android.util.LayoutDirection
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.yandex.taxi.widget.RobotoTextView
import unnamed.ConstraintSetBuilder
import unnamed.LayoutUtils
import unnamed.RideCardDriverCompactSectionSubtitleBinding
import unnamed.ViewBindingUtils

internal class RideCardDriverCompactSectionSubtitleView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    val binding: RideCardDriverCompactSectionSubtitleBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.partial_ride_card_driver_compact_section_subtitle, this)
        binding = RideCardDriverCompactSectionSubtitleBinding(
            this,
            ViewBindingUtils.findChildViewById(this, R.id.serviceName) as RobotoTextView?
                ?: throw missing(id = R.id.serviceName),
            ViewBindingUtils.findChildViewById(this, R.id.driveInfo) as RobotoTextView?
                ?: throw missing(id = R.id.driveInfo),
            ViewBindingUtils.findChildViewById(this, R.id.contentWrapper) ?: throw missing(id = R.id.contentWrapper),
            4
        )

        // The direction comes from the context, not this view, so forcing layoutDirection to LTR
        // below does not change it. Any mirroring for RTL locales therefore comes from the
        // constraints set here.
        val isRtl = LayoutUtils.isRtl(context)
        // The builder is attached to this layout, configured through this lambda, then committed
        // back to this layout.
        val configure: ConstraintSetBuilder.() -> Unit = { applyDirection(isRtl) }
        val constraintSet = ConstraintSetBuilder()
        constraintSet.attach(this)
        constraintSet.configure()
        constraintSet.commit(this)

        layoutDirection = LayoutDirection.LTR
    }

    /**
     * Only builds the exception; callers throw it through the elvis operator. getResourceName
     * throws Resources.NotFoundException if the id has no resource name.
     */
    private fun missing(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
