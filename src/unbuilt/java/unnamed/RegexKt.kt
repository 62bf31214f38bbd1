/*
 * Adapts java.util.regex matching to Kotlin: it searches from a start index, wraps any hit as a
 * Kotlin MatchResult, and turns a match into its index range.
 */
package unnamed

import java.util.regex.Matcher

fun nextMatch(matcher: Matcher, startIndex: Int, input: CharSequence): MatchResult? {
    return matcher.findMatch(startIndex, input)
}

internal fun Matcher.findMatch(startIndex: Int, input: CharSequence): MatchResult? =
    if (find(startIndex)) MatcherMatchResult(this, input) else null

/**
 * end() is exclusive, so a match spanning 3 to 6 gives 3 until 6.
 */
fun rangeOf(result: java.util.regex.MatchResult): IntRange {
    return result.start() until result.end()
}

fun java.util.regex.MatchResult.toRange(): IntRange {
    return rangeOf(this)
}
