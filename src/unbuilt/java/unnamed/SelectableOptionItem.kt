package unnamed

class SelectableOptionItem : ViewTypeProvider() {
    override val itemType: Int
        get() = 2
    var selectedOption: PointsViewModel.Option? = null
}
