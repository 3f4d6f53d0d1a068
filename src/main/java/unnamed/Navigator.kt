/*
 * Marker interface with no members; any class can implement it.
 */
package unnamed

interface Navigator
