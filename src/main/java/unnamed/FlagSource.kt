/*
 * Exposes a nullable Boolean flag, so an implementer may report no value.
 */
package unnamed

interface FlagSource { val isEnabled: Boolean? }
