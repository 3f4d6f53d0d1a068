/*
 * Gives badge views a shared frame: the init block inflates the subclass's layout into this
 * vertical, centred layout, and titleView then finds the title in it.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import ru.yandex.taxi.R
import kotlin.math.roundToInt

/**
 * A badge: the subclass's layout (which has a `title` text) stacked vertically and centred.
 */
abstract class BaseBadgeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    @LayoutRes
    abstract fun getLayoutResource(): Int

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // This virtual call runs before the subclass constructor, so getLayoutResource must return
        // a constant and not read subclass fields.
        @Suppress("LeakingThis")
        LayoutInflater.from(context).inflate(getLayoutResource(), this, true)
    }

    /**
     * Declared after init because initializers run in order and this needs the inflated children;
     * it throws if the layout lacks R.id.title or if that view is not a TextView.
     */
    val titleView: TextView = findChildView(R.id.title) as TextView

    fun findChildView(id: Int): View? = findViewById(id)

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5, which becomes 5.
     */
    fun dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
}
