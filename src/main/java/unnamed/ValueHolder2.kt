/*
 * Generic class whose only property, isEmpty, throws NullPointerException whenever it is read.
 */
package unnamed

class ValueHolder2<T> {
    val isEmpty: Boolean
        get() = throw NullPointerException()
}
