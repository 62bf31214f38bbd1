/*
 * Data binding adapters: one shows a button only when primary actions are on and no error is
 * shown, one fills an offer label from a formatted HTML string resource, and one rebinds a
 * RedeemableView to a new view model.
 */
package unnamed

import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.EvviRex.pt.R
import com.jalroza.ui.views.redeemableview.RedeemableView

//region Button
@BindingAdapter(value = ["primaryActionsVisible", "isErrorVisible"], requireAll = false)
fun Button.setButtonVisibility(isPrimaryActionsVisible: Boolean, isErrorVisible: Boolean) {
    // With requireAll false, an unbound attribute arrives as false, so the button stays hidden
    // unless primaryActionsVisible is bound to true.
    visibility = if (!isErrorVisible && isPrimaryActionsVisible) View.VISIBLE else View.GONE
}
//endregion

@BindingAdapter("offerLabel")
fun TextView.setOfferLabel(offerLabel: String?) {
    // A null or empty label clears the text instead of formatting the resource with nothing.
    text = if (offerLabel != null && offerLabel.isNotEmpty()) {
        Html.fromHtml(context.getString(R.string.offer_label, offerLabel))
    } else ""
}

@BindingAdapter("viewModel", "fullscreenCall", "payment")
fun RedeemableView.setViewModel(viewModel: RedeemableViewModel,
                                call: RedeemableView.FullscreenCall?,
                                payment: Order?) {
    // The observer is detached from the old view model before the swap, and attached to the new
    // one only when a lifecycle owner exists.
    binding.getViewModel()?.getViewState()?.removeObserver(observer)
    binding.setViewModel(viewModel)
    binding.getViewModel()?.setFullscreenCall(call)
    payment?.let { binding.getViewModel()?.getPaymentRelay()?.accept(it) }
    lifecycleOwner?.let { owner -> viewModel.getViewState().observe(owner, observer) }
}
