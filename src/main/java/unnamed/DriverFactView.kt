/*
 * Builds one vertical fact cell from a Driver.ProfileFact, with both plain TextViews set once at
 * construction.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import ru.yandex.taxi.net.taxi.dto.objects.Driver

/** One fact of a driver's profile: its value above its title. */
class DriverFactView(context: Context, fact: Driver.ProfileFact) : LinearLayout(context) {
    val valueView = TextView(context).apply { text = fact.value }
    val titleView = TextView(context).apply { text = fact.title }

    init {
        orientation = VERTICAL
        // A gap on each side keeps the texts of neighbouring facts apart.
        val gap = (4 * resources.displayMetrics.density).toInt()
        // The gap truncates: 4 dp at density 1.3 is 5.2, which becomes 5 px.
        setPadding(gap, 0, gap, 0)
        addView(valueView)
        addView(titleView)
    }
}
