/*
 * Declares an open NullPointerException subtype that can be thrown or subclassed.
 */
package unnamed

open class NullValueException: NullPointerException() {
}
