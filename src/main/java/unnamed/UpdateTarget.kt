/*
 * Two entries; the notifier emits Sets of them, so each appears at most once.
 */
package unnamed

/** A part of the screen that can be asked to reload; ALL means every part. */
enum class UpdateTarget {
    PAY_BUTTON,
    ALL
}
