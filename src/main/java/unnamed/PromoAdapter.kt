/*
 * Binds promos into data-bound item_promo rows. The adapter always reports at least one item, so a
 * null or empty list still shows one row. That row is bound to a null promo with an empty image
 * URL and gets no click handler. setPromos swaps the list but does not notify the RecyclerView.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.ItemPromoBinding
import com.jalroza.domain.models.Promo
import kotlin.math.max

class PromoAdapter(
    private var promos: List<Promo>?,
    private val listener: PromoListener?
) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {

        val binding = DataBindingUtil.inflate<ItemPromoBinding>(LayoutInflater.from(parent.context), R.layout.item_promo , parent, false)
        return PromoViewHolder(binding)

    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        // getOrNull gives null for the single row shown when the list is null or empty.
        holder.bind(promos?.getOrNull(position), listener)
    }

    override fun getItemCount(): Int {
        // For example, null gives max(1, 1) = 1, an empty list gives max(0, 1) = 1, and three
        // promos give 3.
        return max((promos?.size ?: 1), 1)
    }

    fun setPromos(promos: List<Promo>?) {
        // Nothing here notifies the adapter, so rows change only after a notify call that follows.
        this.promos = promos
    }

    inner class PromoViewHolder(
        private val binding: ItemPromoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(promo: Promo?, listener: PromoListener?) {
            binding.promo = promo
            // Set to an empty string when either the promo or its URL is null.
            binding.rewardImageUrl = promo?.reward_image_url ?: ""
            if (promo != null) {
                binding.root.setOnClickListener {
                    listener?.onPromoSelected(promo)
                }
            }
        }
    }

}
