/*
 * Builds a SemanticVersion from the numbers 1, 4 and 21.
 */
package unnamed

fun createAppVersion() = SemanticVersion(1, 4, 21)
