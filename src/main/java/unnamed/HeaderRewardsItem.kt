/*
 * List item that holds optional HeaderRewards and reports item type 0.
 */
package unnamed

import com.jalroza.domain.models.HeaderRewards

class HeaderRewardsItem : ViewTypeProvider() {
    override fun getItemType(): Int = 0
    var headerRewards: HeaderRewards? = null
}
