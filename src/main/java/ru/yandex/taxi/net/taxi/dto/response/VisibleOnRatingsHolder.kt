/*
 * Implementers give a non-null list of ratings as ints.
 */
package ru.yandex.taxi.net.taxi.dto.response

/** A ride-card item shown only for the ratings it lists. */
interface VisibleOnRatingsHolder {
    val visibleOnRatings: List<Int>
}
