/*
 * List item of view type 2 holding the selected points detail, if any.
 */
package unnamed

class SelectableOptionItem : ViewTypeProvider() {
    override fun getItemType(): Int = 2
    var selectedOption: PointsViewModel.PointDetails? = null
}
