/*
 * Appends a value using the transform when one is given, otherwise appends character sequences and
 * chars directly and falls back to toString.
 */
package unnamed

fun <T> Appendable.appendElement(obj: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(obj))
        // A null value goes through the CharSequence overload, which Appendable writes as "null".
        obj == null || obj is CharSequence -> append(obj as CharSequence?)
        obj is Char -> append(obj)
        else -> append(obj.toString())
    }
}
