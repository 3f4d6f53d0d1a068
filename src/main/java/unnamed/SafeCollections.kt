/*
 * A null list becomes emptyList(); a non-null list is returned as is.
 */
package unnamed

object SafeCollections {

    /** The list, or an empty list for null. */
    @JvmStatic
    fun <T> orEmpty(list: List<T>?): List<T> = list ?: emptyList()
}
