/*
 * A declaration container that also exposes a Java Class as its type.
 */
package unnamed

interface ClassProvider : DeclarationContainer {
    val type: Class<*>
}
