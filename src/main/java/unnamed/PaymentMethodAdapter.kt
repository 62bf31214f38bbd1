/*
 * Shows payment method entries in a RecyclerView, one data-bound row each. The adapter owns a
 * mutable list. onValue, from BindableDataAdapter, replaces that list's contents and refreshes all
 * rows. onBindViewHolder hands each entry to its row's binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PaymentMethodAdapter(var paymentMethodInfoList: ArrayList<PaymentViewModel.PaymentMethodDisplay>) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>(), BindableDataAdapter<List<PaymentViewModel.PaymentMethodDisplay>> {
    override fun onValue(data: List<PaymentViewModel.PaymentMethodDisplay>) {
        // Refills the same list instance instead of reassigning it. If data is that very list,
        // clear empties it first and nothing is added back.
        paymentMethodInfoList.clear()
        paymentMethodInfoList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(paymentMethodInfoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder =
            PaymentMethodViewHolder(
                RowPaymentMethodInfoBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
    override fun getItemCount(): Int = paymentMethodInfoList.size

    inner class PaymentMethodViewHolder(val binding: RowPaymentMethodInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentMethodInfo: PaymentViewModel.PaymentMethodDisplay) {
            binding.paymentMethodInfo = paymentMethodInfo
        }
    }
}
