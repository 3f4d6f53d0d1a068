/*
 * Three plain holders; each only keeps the root and the child views passed in, with no lookup or
 * logic of its own.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.yandex.go.taxi.order.details.v2.ui.driver.RideCardDriverSectionCarPlateDividerView
import ru.yandex.taxi.widget.RobotoTextView

// View bindings of the ride card's driver section layouts, filled by the views that inflate them.
// The trailing Int of each constructor is the variant number the callers pass; nothing reads it.

internal class RideCardDriverCompactSectionSubtitleBinding(
    val root: View,
    val serviceName: RobotoTextView,
    val driveInfo: RobotoTextView,
    val contentWrapper: View,
    @Suppress("UNUSED_PARAMETER") variant: Int
)

/**
 * Title binding: the title plus the car name, the plate, its wrapper, the divider and the copy
 * button.
 */
internal class RideCardDriverCompactSectionTitleBinding(
    val root: View,
    val title: RobotoTextView,
    val carPlateWrapper: LinearLayoutCompat,
    val carName: RobotoTextView,
    val copyButton: View,
    val carPlateDivider: RideCardDriverSectionCarPlateDividerView,
    val carPlate: RobotoTextView,
    @Suppress("UNUSED_PARAMETER") variant: Int
)

/**
 * Holds the same plate views as the title binding, without the title, but carPlate comes before
 * carName here, so positional callers must follow this order.
 */
internal class RideCardDriverSectionCarPlateBinding(
    val root: View,
    val carPlateWrapper: LinearLayoutCompat,
    val copyButton: View,
    val carPlateDivider: RideCardDriverSectionCarPlateDividerView,
    val carPlate: RobotoTextView,
    val carName: RobotoTextView,
    @Suppress("UNUSED_PARAMETER") variant: Int
)
