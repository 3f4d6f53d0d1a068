/*
 * isEnabled may return null, so each caller decides what an unset value means.
 */
package unnamed

/** A server experiment read from JSON; isEnabled says whether it is on. */
abstract class Experiment {
    abstract fun isEnabled(): Boolean?
}
