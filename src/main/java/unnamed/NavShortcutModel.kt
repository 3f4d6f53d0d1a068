package unnamed

/**
 * What one navigation shortcut tile shows. [alpha] is the tile's alpha: 1 when the shortcut can
 * route, lower to show it dimmed.
 */
data class NavShortcutModel(
    val title: CharSequence,
    val trailText: CharSequence = "",
    val imageUrl: String? = null,
    val badge: BadgeModel? = null,
    val imagePaddings: ImagePaddings = ImagePaddings(),
    val action: Action = Action(),
    val shimmering: Boolean = false,
    val backgroundTint: Int,
    val alpha: Float = 1f,
) {
    /**
     * How the image sits on the background: [anchoredSides] lists the sides (ConstraintSet.TOP, START and
     * so on) tied to the background, each *Padding flag adds the tile's spacing on that side.
     */
    data class ImagePaddings(
        val anchoredSides: List<Int> = emptyList(),
        val matchParentWidth: Boolean = false,
        val matchParentHeight: Boolean = false,
        val topPadding: Boolean = false,
        val bottomPadding: Boolean = false,
        val startPadding: Boolean = false,
        val endPadding: Boolean = false,
        val forceAdjustBounds: Boolean = false,
    )

    /** [constrainTitleWidth]: the title wraps within its constraints instead of growing past them. */
    data class Action(val constrainTitleWidth: Boolean = false)
}

/** A badge's text and tint colour. */
data class BadgeModel(val text: String, val color: Int)
