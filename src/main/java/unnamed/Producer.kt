package unnamed

/** Makes the next value of one of an order's snapshots. */
fun interface Producer {
    fun invoke(): Any
}
