/*
 * Defines four attribution states with predicates, where attributed means direct or indirect, and
 * parses strings into a state.
 */
package unnamed

enum class AttributionType {
    DIRECT, INDIRECT, UNATTRIBUTED, DISABLED;

    fun isAttributed() = isDirect() || isIndirect()
    fun isDirect() = this == DIRECT
    fun isDisabled() = this == DISABLED
    fun isIndirect() = this == INDIRECT
    fun isUnattributed() = this == UNATTRIBUTED

    companion object AttributionTypeParser {
        fun parse(type: String?): AttributionType {
            // Matches names ignoring case; null or unknown text gives UNATTRIBUTED.
            return type?.let {
                values().lastOrNull { v -> v.name.equals(it, ignoreCase = true) }
            } ?: UNATTRIBUTED
        }
    }
}
