/*
 * Gives Java callers static helpers; isEmpty treats null as empty.
 */
package unnamed

object CollectionUtils {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?) = collection.isNullOrEmpty()

    @JvmStatic
    fun <T, R> map(list: List<T>, transform: (T) -> R): List<R> = list.map(transform)
}
