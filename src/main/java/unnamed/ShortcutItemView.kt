package unnamed

/** A tile of the main screen's shortcut grid. */
interface ShortcutItemView
