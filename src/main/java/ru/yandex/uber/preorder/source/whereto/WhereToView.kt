/*
 * Builds a vertical prompt of a fixed title over an address line that setSourceAddress shows only
 * for non-empty text.
 */
package ru.yandex.uber.preorder.source.whereto

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.yandex.taxi.R

/** The "where to?" prompt, with the source address under it when one is known. */
class WhereToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val titleView = TextView(context).apply { setText(R.string.where_to_title) }
    /**
     * Hidden until an address arrives, so an empty line takes no space.
     */
    val addressView = TextView(context).apply { visibility = GONE }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(addressView)
    }

    fun setSourceAddress(address: CharSequence?) {
        addressView.text = address
        // Null and empty both hide the line; GONE takes it out of layout so no blank gap stays
        // under the title.
        addressView.visibility = if (address.isNullOrEmpty()) GONE else VISIBLE
    }
}
