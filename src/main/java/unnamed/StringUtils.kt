/*
 * Null and zero-length text count as empty; a blank " " does not.
 */
package unnamed

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?) = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?) = !text.isNullOrEmpty()
}
