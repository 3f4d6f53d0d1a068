package unnamed

/**
 * What one navigation shortcut tile shows. [canRoute] is the tile's alpha: 1 when the shortcut can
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
    val canRoute: Float = 1f,
) {
    /**
     * How the image sits on the background: [padding] lists the sides (ConstraintSet.TOP, START and
     * so on) tied to the background, each *Padding flag adds the tile's spacing on that side.
     */
    data class ImagePaddings(
        val padding: List<Int> = emptyList(),
        val matchParentWidth: Boolean = false,
        val matchParentHeight: Boolean = false,
        val topPadding: Boolean = false,
        val bottomPadding: Boolean = false,
        val startPadding: Boolean = false,
        val endPadding: Boolean = false,
        val forceAdjustBounds: Boolean = false,
    )

    /** [commentType]: the title wraps within its constraints instead of growing past them. */
    data class Action(val commentType: Boolean = false)
}

/** A badge's text and tint colour. */
data class BadgeModel(val text: String, val color: Int)
