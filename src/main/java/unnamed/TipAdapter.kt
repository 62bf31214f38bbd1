/*
 * Shows tip choices in a RecyclerView and tracks which tip label is highlighted. Each item's rank
 * picks the row type: -1 gives the custom row and any other value gives a standard row. When a row
 * is bound it gets a TipChangeListener for the layout to call. That listener forwards the choice,
 * clears the old highlight through deselectTipLabel, and records its own label in tipLabel, the
 * one piece of selection state every holder shares.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R

class TipAdapter(val context: Context, var onTipSelected: ((Double) -> Unit)?, var onCustomSelected: (() -> Unit)?, var handler: BasketDisplay?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The label view highlighted last, which the next selection un-highlights. It is null until a
     * tip is chosen.
     */
    var tipLabel: TextView? = null

    interface TipChangeListener {
        fun onTipChanged(tip: Double)
    }

    /**
     * Seven options in a fixed order, which is the on-screen order. Each option's rank decides
     * which layout is inflated for it.
     */
    private val items = listOf(
            NoTipOption(),
            CustomizeOption(),
            FivePercentOption(),
            TenPercentDiscount(),
            TenPercentOption(),
            TwentyPercentDiscount(),
            QuarterDiscount()
    )

    override fun getItemViewType(position: Int) = items[position].rank

    override fun getItemCount() = items.size

    /**
     * Picks the bind path by holder class. The custom row ignores the tip value and only signals
     * onCustomSelected. Both lambdas read the callback vars when a tip is chosen, so replacing
     * onTipSelected after binding still takes effect.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CustomTipViewHolder) {
            val item = items[position]
            holder.bind(item, { onCustomSelected?.invoke() }, handler)
        } else if (holder is TipViewHolder) {
            val item = items[position]
            holder.bind(item, { tip -> onTipSelected?.invoke(tip) }, handler)
        }
    }

    // Resets the previously selected label; the custom label has its own idle color
    private fun deselectTipLabel(){
        tipLabel?.let {
            it.isSelected = false
            it.setTextColor(context.getColor(if (it.tag == "CUSTOM") R.color.no_tip_color else R.color.blackish))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the item's rank from getItemViewType, so only a rank of -1 inflates the
        // custom tip layout.
        return when (viewType) {
            -1 -> CustomTipViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_tip_custom, parent, false))
            else -> TipViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_tip, parent, false))
        }
    }

    inner class TipViewHolder(val binding: ItemTipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LocationSummary, onSelected: (Double) -> Unit, h: BasketDisplay?) {
            binding.item = item
            binding.tipChangeListener = object : TipChangeListener {
                override fun onTipChanged(tip: Double) {
                    onSelected(tip)
                    // deselectTipLabel runs before tipLabel is reassigned, so it clears the
                    // previous label. Tapping the same label twice clears it and then selects it
                    // again at once.
                    deselectTipLabel()
                    binding.tipLabel.isSelected = true
                    binding.tipLabel.setTextColor(context.getColor(R.color.white))
                    tipLabel = binding.tipLabel
                }
            }
            binding.handler = h
            // Applies the new item and listener immediately instead of on the next frame, so a
            // recycled row does not briefly show the previous item's values.
            binding.executePendingBindings()
        }
    }

    inner class CustomTipViewHolder(val binding: ItemTipCustomBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LocationSummary, onSelected: () -> Unit, h: BasketDisplay?) {
            binding.item = item
            // The tag is what deselectTipLabel checks to give this label its custom idle color.
            binding.customTipLabel.tag = "CUSTOM"
            binding.tipChangeListener = object : TipChangeListener {
                override fun onTipChanged(tip: Double) {
                    onSelected()
                    deselectTipLabel()
                    binding.customTipLabel.isSelected = true
                    binding.customTipLabel.setTextColor(context.getColor(R.color.white))
                    tipLabel = binding.customTipLabel
                }
            }
            binding.executePendingBindings()
        }
    }
}
