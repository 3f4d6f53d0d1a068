package unnamed

/**
 * A form widget. Moshi reads it as the subclass that its "type" value names (see FormMoshiFactory).
 */
abstract class WidgetDto
