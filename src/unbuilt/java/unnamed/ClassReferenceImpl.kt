/*
 * Wraps a Java Class as a ClassProvider whose equality and hash depend only on that class, so
 * moduleName never affects comparison. toString appends a fixed note.
 */
package unnamed

class ClassReferenceImpl(private val jClass: Class<*>, moduleName: String) :
    ClassProvider {

    override val type: Class<*>
        get() = jClass

    override fun equals(other: Any?): Boolean {
        if (other is ClassReferenceImpl)
            return type == other.type
        else
            return false
    }

    override fun hashCode(): Int {
        return this.type.hashCode()
    }

    override fun toString(): String {
        return type.toString() + " (Kotlin reflection is not available)"
    }
}
