/*
 * Data binding adapters push the basket, view model, selected time, address and phone into a
 * HandoffView. They turn validation errors into per-field messages. They also set checkout section
 * and time labels on TextViews from the fulfillment type or order mode. Each error adapter shows
 * its text only for its own FieldValidationError and otherwise clears the field.
 */
package unnamed

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.EvviRex.pt.R
import com.jalroza.domain.models.OrderDetails
import com.jalroza.ui.views.handoffview.HandoffView

@BindingAdapter("handoff_basket")
@JvmName("bindBasket")
fun HandoffView.setBasketDisplay(basket: BasketDisplay?) { this.basket = basket }

@BindingAdapter("handoff_viewModel")
@JvmName("bindViewModel")
fun HandoffView.setCallbacks(param: CheckoutViewModel) { viewModel = param }

@BindingAdapter("handoff_contact_phone_error_message")
@JvmName("bindPhoneError")
fun HandoffView.setPhoneErrorMessage(error: EnumMessage) { phoneErrorMessage =
    if (error == FieldValidationError.INVALID_LENGTH) context.getString(R.string.phone_number_error) else ""
}

@BindingAdapter("handoff_first_error_message")
@JvmName("bindFirstNameError")
fun HandoffView.setFirstErrorMessage(error: EnumMessage) { firstErrorMessage =
    if (error == FieldValidationError.INVALID_FIRST_NAME) context.getString(R.string.first_name_invalid_error) else ""
}

@BindingAdapter("handoff_last_error_message")
@JvmName("bindLastNameError")
fun HandoffView.setLastErrorMessage(error: EnumMessage) { lastErrorMessage =
    if (error == FieldValidationError.INVALID_LAST_NAME) context.getString(R.string.last_name_invalid_error) else ""
}

@BindingAdapter("handoff_email_error_message")
@JvmName("bindEmailError")
fun HandoffView.setEmailErrorMessage(error: EnumMessage) { emailErrorMessage =
    if (error == FieldValidationError.INVALID_EMAIL) context.getString(R.string.email_invalid_error) else ""
}

@BindingAdapter("handoff_time_selected")
@JvmName("bindTimeSelected")
fun HandoffView.setTimeSelected(time: PickupWindow?) { timeSelected = time }

@BindingAdapter("handoff_address")
@JvmName("bindHandoffAddress")
fun HandoffView.setHandoffAddress(address: String?) { handoffAddress = address ?: "" }

@BindingAdapter("handoff_phone_number")
@JvmName("bindPhoneNumber")
fun HandoffView.setPhoneNumber(number: String?) { contactPhone = number }


@BindingAdapter("checkout_handoff_label")
@JvmName("bindHandoffLabel")
fun TextView.setHandoffLabel(type: FulfillmentType?) = setText(
    when (type) {
        null -> ""
        FulfillmentType.PICKUP -> context.getString(R.string.checkout_pickup_section)
        FulfillmentType.CURBSIDE -> context.getString(R.string.checkout_curbside_section)
        FulfillmentType.DISPATCH -> context.getString(R.string.checkout_dispatch_section)
    }
)

@BindingAdapter("checkout_time_label", "checkout_time_label_order_mode")
@JvmName("bindHandoffTimeLabel")
fun TextView.setHandoffTimeLabel(type: FulfillmentType?, orderMode: OrderDetails.OrderMode?) {
    // Order mode wins, and the fulfillment type is used only when orderMode is null. For example,
    // a null mode with DISPATCH gives the delivery-time string. An unlisted mode yields an empty
    // string with no fallback, because an empty string is not null.
    val string = orderMode?.let {
        when (it) {
            OrderDetails.OrderMode.PICKUP,
            OrderDetails.OrderMode.DINEIN,
            OrderDetails.OrderMode.CURBSIDE -> context.getString(R.string.estimated_pickup_time)
            OrderDetails.OrderMode.DISPATCH -> context.getString(R.string.estimated_delivery_time)
            else -> ""
        }
    } ?: type?.let {
        when (it) {
            FulfillmentType.PICKUP,
            FulfillmentType.CURBSIDE -> context.getString(R.string.estimated_pickup_time)
            FulfillmentType.DISPATCH -> context.getString(R.string.estimated_delivery_time)
        }
    } ?: ""
    setText(string)
    // The content description mirrors the text, so accessibility services announce the same label.
    contentDescription = string
}
