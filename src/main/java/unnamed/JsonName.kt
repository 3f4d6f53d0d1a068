package unnamed

/** Names the JSON key of a field, as Gson's SerializedName does. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonName(val value: String)
