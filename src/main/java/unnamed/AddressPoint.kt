package unnamed

/** A point of an order's route. */
interface AddressPoint
