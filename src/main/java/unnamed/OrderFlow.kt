/*
 * Single-entry enum; TAXI_FLOW is the only flow value.
 */
package unnamed

/** Which flow an order is made in. */
enum class OrderFlow {
    TAXI_FLOW,
}
