/*
 * Open class that adds nothing to u05, so subclasses can extend it.
 */
package unnamed

open class DefaultsBase2: u05()
