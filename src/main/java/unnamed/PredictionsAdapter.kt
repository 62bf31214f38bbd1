/*
 * Lists Prediction rows in a RecyclerView and reports a tap on a row to the given click listener.
 * New data arrives through onValue, which replaces the whole list and redraws every row.
 * setSearchText stores word tokens that each row binds alongside its prediction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.domain.models.Prediction

class PredictionsAdapter(private val itemClickListener: (Prediction) -> Unit) : RecyclerView.Adapter<PredictionsAdapter.PredictionViewHolder>(), ValueCallback<List<Prediction>> {

    private val predictions = mutableListOf<Prediction>()

    private var searchTokens: List<String> = listOf()

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        val prediction = predictions[position]
        holder.bind(prediction, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionViewHolder {
        val binding = RowSearchLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PredictionViewHolder(binding)
    }

    fun setSearchText(search: String) {
        this.searchTokens = search.toWords()
    }

    override fun getItemCount(): Int {
        return predictions.size
    }

    override fun onValue(data: List<Prediction>) {
        // Clearing before adding makes each delivery replace the list rather than extend it.
        predictions.clear()
        predictions.addAll(data)
        notifyDataSetChanged()
    }

    inner class PredictionViewHolder(val binding: RowSearchLocationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(prediction: Prediction, listener: (Prediction) -> Unit) {
            binding.prediction = prediction

            // Tokens are read when a row binds, so a new search text shows only in rows bound
            // after setSearchText.
            binding.tokens = searchTokens
            itemView.setOnClickListener {
                listener(prediction)
            }
        }
    }
}
