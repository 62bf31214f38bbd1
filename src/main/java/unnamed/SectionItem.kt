/*
 * An ItemCounter entry that always counts as one item and may carry a products payload.
 */
package unnamed

class SectionItem : ItemCounter() {
    var payload: BasketViewModel.ProductsDisplay? = null

    override val itemCount: Int
        get() = 1
}
