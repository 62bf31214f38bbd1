/*
 * Item with a nullable name whose itemCount is fixed at 0.
 */
package unnamed

class NamedItem : ItemCounter() {
    var name: String? = null

    override val itemCount: Int = 0
}
