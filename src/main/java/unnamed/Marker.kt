/*
 * Declares a singleton object with no members, so only its identity matters.
 */
package unnamed

object Marker
