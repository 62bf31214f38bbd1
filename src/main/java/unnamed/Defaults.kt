/*
 * Singleton object that declares no members, fields or behaviour.
 */
package unnamed

object Defaults {
}
