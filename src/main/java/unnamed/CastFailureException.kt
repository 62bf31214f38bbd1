/*
 * Exception for failed casts that stays catchable as a ClassCastException and can be subclassed.
 */
package unnamed

open class CastFailureException(message: String) : ClassCastException(message)
