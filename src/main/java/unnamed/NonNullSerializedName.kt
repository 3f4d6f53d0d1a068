package unnamed

/** Names the JSON key of a field that never takes null: a JSON null keeps the field's value. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class NonNullSerializedName(val value: String)
