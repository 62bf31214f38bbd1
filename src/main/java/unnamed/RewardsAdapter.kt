/*
 * Shows a RecyclerView list that mixes a rewards header, reward rows and point rows. The layout
 * for each row comes from the item's getItemType: 0 is the header, 1 a reward row and 2 a point
 * row. onBindViewHolder casts each item to the type its holder expects, and an item of another
 * type binds as null. Reward rows also show or hide an "expiring soon" label through
 * isExpiringSoon. They set an accessibility description whose wording depends on whether the
 * reward was earned or redeemed and whether it expires soon.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.HeaderRewards
import com.jalroza.domain.models.PurchaseHistoryObject
import java.time.LocalDate

class RewardsAdapter(rewardsList: ArrayList<ViewTypeProvider>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var rewards: ArrayList<ViewTypeProvider> = rewardsList
    /**
     * True only when the reward is earned, expirationDateStr is non-null (its value is not read)
     * and date falls 0 to 10 days from today, both ends included. For example, a date 5 days ahead
     * gives daysBetween 5 and returns true, while yesterday gives -1 and returns false. date must
     * match the account-history format, because LocalDate.parse throws on text it cannot parse.
     */
    fun isExpiringSoon(rewardsEarned: Boolean, expirationDateStr: String?, date: String): Boolean {
        val formatter = PurchaseHistoryObject.ACCOUNT_HISTORY_FORMATTED_DATE_FORMAT
        val parsedDate = LocalDate.parse(date, formatter)
        val currentDate = LocalDate.now()
        // Uses the device's current date, so the same item can change result from one day to the
        // next.
        val daysBetween = parsedDate.toEpochDay() - currentDate.toEpochDay()

        return rewardsEarned && expirationDateStr != null && daysBetween in 0..10
    }

    override fun getItemCount(): Int = rewards.size

    override fun getItemViewType(position: Int): Int {
        return rewards[position].getItemType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = RowRewardsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            1 -> {
                val binding = RowRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RewardRowViewHolder(binding)
            }
            2 -> {
                val binding = RowPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PointRowViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindHeader((rewards[position] as? HeaderRewardsItem)?.headerRewards)
            is RewardRowViewHolder -> holder.bindReward((rewards[position] as? ItemHolder)?.item)
            is PointRowViewHolder -> holder.bindPoints((rewards[position] as? SelectableOptionItem)?.selectedOption)
            else -> throw IllegalArgumentException()
        }

    }

    inner class HeaderViewHolder(val binding: RowRewardsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(headerRewards: HeaderRewards?) {
            binding.headerRewards = headerRewards
        }
    }

    inner class PointRowViewHolder(val binding: RowPointBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindPoints(pointDetails: PointsViewModel.PointDetails?) {
            binding.points = pointDetails
        }
    }

    inner class RewardRowViewHolder(val binding: RowRewardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindReward(item: RewardsBalanceViewModel.RewardUiModel?) {
            binding.item = item
            // Show "Expiring Soon" if the reward is earned, has an expiration date and its date is within the next 10 days

            if (isExpiringSoon(item?.isRewardsEarned == true, item?.expirationDate, item?.date ?: "")) {
                binding.tvExpiringSoon.visibility = View.VISIBLE
                if (item?.isRewardsEarned == true) {
                    // The format arguments are the status label, then the dollar amount, then the
                    // date.
                    binding.infoContainer.contentDescription = binding.root.context.resources.getString(
                        R.string.ada_reward_expiring_soon, binding.root.context.resources.getString(R.string.rewards_earned), item.dollarsAmount, item.date
                    )
                } else {
                    binding.infoContainer.contentDescription = binding.root.context.resources.getString(
                        R.string.ada_reward_expiring_soon, binding.root.context.resources.getString(R.string.rewards_redeemed), item?.dollarsAmount, item?.date
                    )
                }
            } else {
                // Holders are reused while scrolling, so the label must be hidden again for rows
                // that are not expiring.
                binding.tvExpiringSoon.visibility = View.GONE
                if (item?.isRewardsEarned == true) {
                    binding.infoContainer.contentDescription = binding.root.context.resources.getString(
                        R.string.ada_reward, binding.root.context.resources.getString(R.string.rewards_earned), item.dollarsAmount, item.date
                    )
                } else {
                    binding.infoContainer.contentDescription = binding.root.context.resources.getString(
                        R.string.ada_reward, binding.root.context.resources.getString(R.string.rewards_redeemed), item?.dollarsAmount, item?.date
                    )
                }
            }
        }
    }
}
