/*
 * List item of view type 1 that holds an optional reward model.
 */
package unnamed

class ItemHolder : ViewTypeProvider() {

    override fun getItemType(): Int = 1

    var item: RewardsBalanceViewModel.RewardUiModel? = null
}
