/*
 * Open class that adds nothing to DefaultDecoration, so subclasses inherit its behavior.
 */
package unnamed

open class DefaultUseCase : DefaultDecoration()
