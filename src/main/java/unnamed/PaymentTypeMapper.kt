package unnamed

/** Maps a server payment type name to its PaymentMethodType; mapper 0 is the only one. */
class PaymentTypeMapper(private val which: Int) : (String) -> PaymentMethodType {
    override fun invoke(name: String): PaymentMethodType = when (which) {
        0 -> PaymentMethodType.of(name)
        else -> throw IllegalArgumentException("mapper $which")
    }
}
