/*
 * Throws UnsupportedOperationException for local property references; the published wrapper
 * delegates to the internal thrower.
 */
package unnamed

@PublishedApi
internal fun failLocalReference(): Nothing {
    unsupportedLocalReference()
}

internal fun unsupportedLocalReference(): Nothing = throw UnsupportedOperationException("Not supported for local property reference.")
