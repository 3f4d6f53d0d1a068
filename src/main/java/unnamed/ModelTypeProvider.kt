/*
 * The three typealiases name the same interface, so their values are interchangeable.
 */
package unnamed

/** An enum whose JSON value gives the model class to read. */
interface ModelTypeProvider<T> {
    fun getType(): Class<out T>
}

typealias TypedEnum = ModelTypeProvider<Any?>
typealias ModelTypeEnum = ModelTypeProvider<Any?>
typealias TypeProvider = ModelTypeProvider<Any?>
