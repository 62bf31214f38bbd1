/*
 * Holds a major.minor.patch version packed into one Int, which ordering, equality and hashing all
 * use.
 */
package unnamed

class SemanticVersion(
    private val major: Int,
    private val minor: Int,
    private val patch: Int
) : Comparable<SemanticVersion> {

    companion object {

        val UNKNOWN: SemanticVersion = createAppVersion()
    }

    /**
     * Computed during construction, so out-of-range components make the constructor throw.
     */
    private val code = packVersion(major, minor, patch)

    /**
     * Packed codes stay within 0..0xFFFFFF, so this subtraction cannot overflow, and its sign
     * gives the order.
     */
    override fun compareTo(other: SemanticVersion) = code - other.code

    fun packVersion(major: Int, minor: Int, patch: Int): Int {
        if (major < 0 || major > 0xFF ||
                minor < 0 || minor > 0xFF ||
                patch < 0 || patch > 0xFF) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }

        // Each part gets eight bits, so 1.2.3 packs to 65536 + 512 + 3 = 66051.
        return (major shl 16) + (minor shl 8) + patch
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SemanticVersion) return false

        return code == other.code
    }

    override fun hashCode() = code

    override fun toString(): String = "$major.$minor.$patch"
}
