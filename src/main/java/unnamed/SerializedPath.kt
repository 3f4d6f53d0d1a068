package unnamed

/** Dotted path of a field's value through nested JSON objects, e.g. "button.title". */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializedPath(val value: String)
