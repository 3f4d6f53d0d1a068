/*
 * Declares a single on/off flag that each subclass supplies.
 */
package unnamed

/** An experiment of the payment entry points, on when [enabled]. */
abstract class AbstractYangoPayExperiment {
    abstract val enabled: Boolean
}
