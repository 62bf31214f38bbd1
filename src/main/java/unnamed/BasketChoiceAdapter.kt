/*
 * Shows basket choices in a RecyclerView with one data-bound item_choice row each:
 * onCreateViewHolder inflates the binding and onBindViewHolder passes the choice at that position
 * to the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.Basket

class BasketChoiceAdapter(var choices: List<Basket.Choice>) :
    RecyclerView.Adapter<BasketChoiceAdapter.ChoiceViewHolder>() {

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        // A position past the end of choices leaves the row with its old content instead of
        // throwing.
        choices.getOrNull(position)?.let { holder.bindChoice(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder =
        ChoiceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_choice,
                parent,
                false
            )
        )


    override fun getItemCount(): Int = choices.count()

    class ChoiceViewHolder(viewDataBinding: ItemChoiceBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {

        val binding: ItemChoiceBinding

        init {
            binding = viewDataBinding

        }

        fun bindChoice(item: Basket.Choice) {
            binding.apply {
                this.item = item
                // Binds at once, so a recycled row does not show its previous choice until the
                // next frame.
                executePendingBindings()
            }
        }


    }
}
