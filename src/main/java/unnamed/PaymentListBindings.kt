/*
 * Binds a confirmation's payment list to a RecyclerView with an adapter built on the spot, which
 * inflates one row per entry and fills its method and amount text views.
 */
@file:JvmName("PaymentListBindings")
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R

/**
 * The confirmation's payments, one row_payment_method_info row each: the method, then the amount
 * charged to it.
 */
fun RecyclerView.setPaymentInfos(paymentInfos: List<CheckoutConfirmationViewModel.PaymentInfoUI>?) {
    // An existing layout manager is kept; a vertical LinearLayoutManager is created only when none
    // is set.
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    // Each call installs a fresh adapter over the list passed in, so binding again replaces every
    // row instead of updating rows in place.
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // A null list shows no rows.
        override fun getItemCount() = paymentInfos?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_payment_method_info, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = paymentInfos?.get(position)
            holder.itemView.findViewById<TextView>(R.id.tv_card_details).showPaymentMethodInfoText(info)
            holder.itemView.findViewById<TextView>(R.id.tv_card_value_charged).setCurrency(info?.balanceToBeCharged)
        }
    }
}
