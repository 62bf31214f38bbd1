/*
 * Concrete, open subclass of ViewModelBase that adds nothing of its own.
 */
package unnamed

open class DefaultBaseModel : ViewModelBase()
