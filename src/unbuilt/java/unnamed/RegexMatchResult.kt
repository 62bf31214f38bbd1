/*
 * Exposes a Matcher as a MatchResult2, deriving range from the matcher's current match through
 * toRange.
 */
package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

class RegexMatchResult(
    val matcher: Matcher,
    input: CharSequence
) : MatchResult2 {


    override fun range() = matchResult().toRange()

    fun matchResult(): MatchResult = matcher

}
