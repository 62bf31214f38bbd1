/*
 * Pairs a set with a qualifier b and copies the set into a new w65; equality uses only b.
 */
package unnamed

data class z65 constructor(
    var a: HashSet<u55<*>>,
    var b: q65?
) {
    // Builds a w65 for this qualifier holding all collected definitions
    fun a(): w65 {
        val w = w65(b)
        w.a().addAll(a)
        return w
    }

    override fun toString(): String {
        return "Scope['$b']"
    }

    /**
     * Instances with equal b match even when their sets differ, which fits hashCode mapping a null
     * b to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is z65) {
                if (b != other.b) return false
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return b?.hashCode() ?: 0
    }
}
