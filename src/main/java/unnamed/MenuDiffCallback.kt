package unnamed

class MenuDiffCallback(
    private val old: List<DetailViewModel.OptionUI>,
    private val new: List<DetailViewModel.OptionUI>
) : wi.b() {

    /**
     * Both sizes are one greater than the list, so each side has an extra index past the last
     * item.
     */
    override fun e(): Int = old.size + 1

    override fun d(): Int = new.size + 1

    override fun a(i1: Int, i2: Int): Boolean = true

    override fun b(i1: Int, i2: Int): Boolean {
        var result = false

        // The pair of positions one less than e() and d() always counts as matching.
        if (i1 == e() - 1 && i2 == d() - 1) return true

        // Any other index outside a list never matches.
        val oldItem = old.getOrNull(i1) ?: return false
        val newItem = new.getOrNull(i2) ?: return false

        // same item when its offset from the first entry with that id is unchanged
        if (oldItem.id == newItem.id) {
            val o1 = old.indexOfFirst { it.id == oldItem.id }
            val o2 = new.indexOfFirst { it.id == newItem.id }

            // Example: old ids [A,A,B], new ids [X,A,A]; old index 1 and new index 2 each sit one
            // past their first A, so they match.
            if ((i1 - o1) == (i2 - o2)) {
                result = true
            }
        }

        return result
    }
}
