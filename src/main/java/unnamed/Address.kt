/*
 * Holds address parts and formats them into one line; any part may be null or blank and is then
 * left out.
 */
package unnamed

data class Address(val street: String?, val house: String? = null, val locality: String? = null)

object AddressFormatter {
    /** "street house, locality", leaving out blank parts: ("Main St", "5", "Springfield") gives "Main St 5, Springfield". */
    @JvmStatic
    fun format(address: Address): String {
        val line = listOf(address.street, address.house).filterNot { it.isNullOrBlank() }.joinToString(" ")
        // If street and house are both blank, the line is empty and dropped, so only the locality
        // remains.
        return listOf(line, address.locality).filterNot { it.isNullOrBlank() }.joinToString(", ")
    }
}
