/*
 * Links server names and the payments module's types, with each entry wrapping one module type.
 * of(name) matches names ignoring case, so "Card" gives CARD, and of(type) finds the entry that
 * wraps a given type.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.gopayments.model.`PaymentMethod$Type`

/** How an order is paid, as the server names it; UNDEFINED until a method is chosen. */
enum class PaymentMethodType(private val type: `PaymentMethod$Type`?) {
    UNDEFINED(null),
    @SerializedName("cash") CASH(`PaymentMethod$Type`.CASH),
    @SerializedName("card") CARD(`PaymentMethod$Type`.CARD);

    /** The payments module's kind, null for UNDEFINED. */
    fun asType() = type

    companion object {
        /** The type of a server name such as "card"; an unknown name gives UNDEFINED. */
        fun of(name: String?) = entries.firstOrNull { it != UNDEFINED && it.name.equals(name, ignoreCase = true) } ?: UNDEFINED

        /**
         * first throws NoSuchElementException when no entry wraps the given type.
         */
        fun of(type: `PaymentMethod$Type`) = entries.first { it.type == type }
    }
}
