/*
 * Extension functions that fill the views of a points and rewards screen: the expiry text, the
 * status icon and the list of entries.
 */
@file:JvmName("PointsBindingAdapters")
package unnamed

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R

@SuppressLint("SetTextI18n")
fun TextView.setPointsAndRewardsDate(expirationDate: String?, isExpiring: String?, isExpired: Boolean) {
    // The "expires" prefix is added only when isExpiring is non-null and isExpired is true.
    // Otherwise the date is shown alone, or nothing when it is null.
    text = if(isExpiring != null && isExpired) {
        "${context.getString(R.string.expires)} $expirationDate"
    } else {
        expirationDate
    }
}

fun ImageView.setPointsIcon(isEarned: Boolean, isPending: Boolean) {
    // Pending wins over earned, so an entry that is both gets the pending icon. An entry that is
    // neither gets the redeemed icon.
    setImageDrawable(resources.getDrawable(when{
        isPending -> R.drawable.ic_points_pending
        isEarned -> R.drawable.ic_points_earned
        else -> R.drawable.ic_points_redeemed
    }))
}

fun RecyclerView.setPointsRewardsList(pointsAndRewardsList: ArrayList<ViewTypeProvider>) {
    // The first call creates the layout manager and adapter; later calls reuse the adapter and
    // assume it is a RewardsAdapter.
    if (adapter == null) {
        layoutManager = LinearLayoutManager(context)
        adapter = RewardsAdapter(pointsAndRewardsList)
    } else {
        (adapter as RewardsAdapter).apply {
            rewards = pointsAndRewardsList
            notifyDataSetChanged()
        }
    }
}
