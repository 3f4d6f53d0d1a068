/*
 * Horizontally scrolling strip of driver facts. A single FactsContainerView child holds one
 * DriverFactView per displayable fact. When measured with an exact width, the strip gives that
 * width to the container before measuring, so the container knows how much is visible.
 */
package com.yandex.go.taxi.order.driverprofile.view.fact

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import ru.yandex.taxi.net.taxi.dto.objects.Driver
import unnamed.DriverFactView
import unnamed.FactsContainerView

internal class DriverFactsComponent(context: Context, attrs: AttributeSet) :
    HorizontalScrollView(context, attrs, 0) {

    val factsContainer: FactsContainerView = FactsContainerView(context)

    init {
        addView(factsContainer)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only EXACTLY specs pass the width on; AT_MOST or UNSPECIFIED leave the container's last
        // value unchanged.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            val width = MeasureSpec.getSize(widthMeasureSpec)

            factsContainer.setVisibleWidth(width)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setFacts(facts: List<Driver.ProfileFact>) {
        // Views are appended to those already present, and facts whose isDisplayable is false are
        // skipped.
        facts.forEach { fact ->
            if (fact.isDisplayable()) {
                val factView = DriverFactView(context, fact)
                factsContainer.addView(factView)
            }
        }
    }
}
