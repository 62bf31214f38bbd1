/*
 * Data binding adapters that turn order, price, calorie and payment values into view text, icons
 * and visibility. Most curbside adapters derive their state from readyTimeMinutesRemaining on the
 * order's ready time, and treat a missing time as 0 minutes. They split that value into bands:
 * more than 15 minutes to go, 1 to 15 minutes, ready now, and ready up to 30 or more than 30
 * minutes ago.
 */
@file:JvmName("OrderBindings")

package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import com.EvviRex.pt.R
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.PaymentCard
import com.jalroza.domain.utils.currencyFormat
import com.jalroza.ui.views.optionchooser.OptionChooser

/**
 * When both counts are positive it shows a range with max first. For example, base 200 and max 450
 * give "450-200" plus the suffix, and the description becomes "between 450 and 200". A single
 * positive count shows alone, and no positive count clears both the text and the description.
 */
@BindingAdapter("calories")
fun TextView.setCalories(baseCalories: Int?, maxCalories: Int?) {
    val text = when {
        ((baseCalories ?: 0) > 0 && (maxCalories ?: 0) > 0) -> "${maxCalories!!}-${baseCalories!!}"
        ((baseCalories ?: 0) > 0) -> "${baseCalories!!}"
        ((maxCalories ?: 0) > 0) -> "${maxCalories!!}"
        else -> null
    }
    setText(if (text == null) "" else "$text ${context.getString(R.string.detail_calories_suffix)}")

    val ada = when {
        ((baseCalories ?: 0) > 0 && (maxCalories ?: 0) > 0) -> "between ${maxCalories!!} and ${baseCalories!!}"
        ((baseCalories ?: 0) > 0) -> "${baseCalories!!}"
        ((maxCalories ?: 0) > 0) -> "${maxCalories!!}"
        else -> null
    }
    contentDescription = if (ada == null) "" else "$ada ${context.getString(R.string.detail_calories_suffix)}"
}

/**
 * Rebuilds the children on every binding. It removes all views, then adds one OptionChooser per
 * available group in list order. With requireAll false, a missing callback arrives as null and a
 * missing ada as false.
 */
@BindingAdapter("groups", "onSelectionChanged", "onNestedModifiers", "ada", requireAll = false)
fun LinearLayout.setGroups(
    optionGroups: List<DetailViewModel.OptionGroupUI>,
    onSelectionChanged: (() -> Unit)?,
    onNestedModifiers: ((Long) -> Unit)?,
    ada: Boolean
) {
    removeAllViews()
    optionGroups.filter { it.available }.forEach {
        val productOption = OptionChooser(context)
        productOption.group = it
        productOption.ada = ada
        productOption.onSelectionChanged = {
            onSelectionChanged?.invoke()
        }
        productOption.onNestedModifiers = onNestedModifiers
        addView(productOption)
    }
}

/**
 * Formats the value twice: once for the visible label and once for the accessibility description,
 * each through its own string resource.
 */
@BindingAdapter("totalCost")
fun TextView.setTotalCost(value: Double) {
    text = context.getString(R.string.order_continue, currencyFormat.format(value))
    contentDescription =
        context.getString(
            R.string.order_continue_description,
            currencyFormat.format(value)
        )
}


@BindingAdapter("orderItemPrice")
fun TextView.doubleToDollarString(amount: Double) {
    // If formatting throws NumberFormatException, the text is left empty.
    text = try {
        "$" + currencyFormat.format(amount)
    } catch (ignore: NumberFormatException) {
        ""
    }
}

@BindingAdapter("separated_digits")
fun TextView.separateDigits(s: String?) {
    if (s != null) {
        // Puts a space between every character
        val separated = s.replace("", " ")
        // Replacing "" puts a space before, between and after the characters, so "1234" becomes "
        // 1 2 3 4 ", and trim removes the outer spaces. A null input leaves the earlier text
        // unchanged.
        text = separated.trim()
    }
}

/**
 * The button shows only for editable orders that are SCHEDULED or PENDING_MANUAL. Null details or
 * any other status hide it.
 */
@BindingAdapter("status")
fun Button.setCancelVisibility(details: OrderDetails?) {
    visibility = when (details?.status) {
        OrderDetails.OrderStatus.SCHEDULED -> if (details.isEditable) View.VISIBLE else View.GONE
        OrderDetails.OrderStatus.PENDING_MANUAL -> if (details.isEditable) View.VISIBLE else View.GONE
        else -> View.GONE
    }
}

/**
 * Acts only when animate is true, and then pins top's top edge to bottom's bottom edge with no
 * margin. When animate is false, the existing constraints are left as they are and are not
 * restored.
 */
@BindingAdapter("changeConstraint", "svTop", "svBottom")
fun ConstraintLayout.setChangeConstraint(animate: Boolean, top: View, bottom: View) {
    if (animate) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.connect(top.id, ConstraintSet.TOP, bottom.id, ConstraintSet.BOTTOM, 0)
        constraintSet.applyTo(this)
    }
}

/**
 * A true isVisible leads to GONE. So the view shows for curbside orders still in progress, and for
 * completed curbside orders whose ready time is 0 to 30 minutes past. For example, completed at
 * -45 minutes is hidden.
 */
@BindingAdapter("details")
fun View.setCurbsideInstructionsVisibility(details: OrderDetails?) {
    val orderReadyRemainingTime = details?.readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
    val isVisible: Boolean = if (details?.mode == OrderDetails.OrderMode.CURBSIDE &&
        details.status == OrderDetails.OrderStatus.COMPLETED) {
        !(-30 <= orderReadyRemainingTime && 0 >= orderReadyRemainingTime)
    } else {
        !(details?.mode == OrderDetails.OrderMode.CURBSIDE &&
                details.status != OrderDetails.OrderStatus.COMPLETED &&
                details.status != OrderDetails.OrderStatus.CANCELED)
    }
    visibility = if (isVisible) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * Picks one of three icons: 0 minutes or less shows complete, 1 to 15 shows active, and more than
 * 15 shows inactive. A null time counts as 0 and shows complete.
 */
@BindingAdapter("readyTime")
fun ImageView.setCurbsidePrepStatus(readyTime: String?) {
    val remainingTime: Long = readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
    val iconResourceId = if (remainingTime <= 0) {
        R.drawable.ic_curbside_prep_complete
    } else if (1 <= remainingTime && 15 >= remainingTime) {
        R.drawable.ic_curbside_prep_active
    } else {
        R.drawable.ic_curbside_prep_inactive
    }

    setImageResource(iconResourceId)
}

@BindingAdapter("readyTime")
fun ImageView.setCurbsideReadyStatus(readyTime: String?) {
    // Shows the active icon once the remaining minutes reach 0 or less. Any exception is caught
    // and ignored, which leaves the previous icon in place.
    try {
        val remainingTime = readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
        setImageResource(
            if (remainingTime <= 0) {
                R.drawable.ic_curbside_ready_active
            } else {
                R.drawable.ic_curbside_ready_inactive
            }
        )
    } catch (ex: Exception) {}
}

/**
 * The first segment fills once 15 or fewer minutes remain: 20 shows incomplete, and 15 shows
 * complete.
 */
@BindingAdapter("readyTime")
fun ImageView.setCurbsideStatusProgressBar1(readyTime: String?) {
    val remainingTime: Long = readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
    val iconResourceId = if (remainingTime > 15) {
        R.drawable.curbside_status_incomplete_line
    } else {
        R.drawable.curbside_status_complete_line
    }

    setImageResource(iconResourceId)
}

/**
 * The second segment shows no progress above 15 minutes, partial progress from 1 to 15, and
 * complete at 0 or below.
 */
@BindingAdapter("readyTime")
fun ImageView.setCurbsideStatusProgressBar2(readyTime: String?) {
    val remainingTime: Long = readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
    val iconResourceId = if (remainingTime <= 0) {
        R.drawable.curbside_status_complete_line
    } else if (1 <= remainingTime && 15 >= remainingTime) {
        R.drawable.curbside_status_incomplete_line
    } else {
        R.drawable.curbside_status_no_progress_line
    }

    setImageResource(iconResourceId)
}

/**
 * Only curbside orders can show this view. Canceled hides it, any other status that is not
 * completed shows it, and completed shows it while the remaining minutes are above -30. When
 * hidden it uses INVISIBLE, so the layout keeps its space.
 */
@BindingAdapter("details")
fun View.setCurbsideStatusVisibility(details: OrderDetails?) {
    val orderReadyRemainingTime = details?.readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
    val isVisible: Boolean = when {
        details?.mode == OrderDetails.OrderMode.CURBSIDE && details.status == OrderDetails.OrderStatus.CANCELED -> false
        details?.mode == OrderDetails.OrderMode.CURBSIDE && details.status != OrderDetails.OrderStatus.COMPLETED -> true
        details?.mode == OrderDetails.OrderMode.CURBSIDE && details.status == OrderDetails.OrderStatus.COMPLETED ->
            details.status == OrderDetails.OrderStatus.COMPLETED && orderReadyRemainingTime > -30
        else -> false
    }
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

/**
 * Pickup, dine-in and curbside show the vendor name. Dispatch shows the confirmation form of the
 * delivery address, or nothing when there is no address. Null details give empty text.
 */
@BindingAdapter("details")
fun TextView.setDispatchAddress(details: OrderDetails?) {
    text = when (details?.mode) {
        OrderDetails.OrderMode.PICKUP -> details.vendorname
        OrderDetails.OrderMode.DINEIN -> details.vendorname
        OrderDetails.OrderMode.CURBSIDE -> details.vendorname
        OrderDetails.OrderMode.DISPATCH -> details.deliveryAddress?.getConfirmationAddress()
        else -> ""
    }
}

/**
 * Dine-in shares the pickup label. A null mode or any other mode falls back to R.string.empty.
 */
@BindingAdapter("mode")
fun TextView.setHeaderLabel(mode: OrderDetails.OrderMode?) {
    text = context.getString(
        when (mode) {
            OrderDetails.OrderMode.CURBSIDE -> R.string.checkout_curbside_section
            OrderDetails.OrderMode.PICKUP -> R.string.handoff_pickup
            OrderDetails.OrderMode.DINEIN -> R.string.handoff_pickup
            OrderDetails.OrderMode.DISPATCH -> R.string.handoff_delivery
            else -> R.string.empty
        }
    )
}

/**
 * Visible only when details exist, imHereSent is true and no curbside event is being created. In
 * that case the order must be neither completed nor canceled, or be completed with a ready time 0
 * to 30 minutes past. For example, completed at -10 shows, and at -31 it hides.
 */
@BindingAdapter("details", "imHereSent", "isCreatingCurbsideEvent")
fun Button.setImHereButtonVisibility(details: OrderDetails?, imHereSent: Boolean,
                                     isCreatingCurbsideEvent: Boolean) {

    val orderReadyRemainingTime = details?.readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
    val isHidden: Boolean = if (details != null && imHereSent &&
        details.status == OrderDetails.OrderStatus.COMPLETED) {
        (-30 > orderReadyRemainingTime || 0 < orderReadyRemainingTime) || isCreatingCurbsideEvent
    } else {
        (details == null || !imHereSent ||
                details.status == OrderDetails.OrderStatus.COMPLETED ||
                details.status == OrderDetails.OrderStatus.CANCELED) || isCreatingCurbsideEvent
    }
    visibility = if (isHidden) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

// Shown for non-curbside orders, canceled orders and curbside orders completed at least 30 minutes ago
@BindingAdapter("details")
fun View.setOrderConfVisibility(details: OrderDetails?) {
    val orderReadyRemainingTime = details?.readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
    val isHidden: Boolean = when {
        details?.status == OrderDetails.OrderStatus.COMPLETED && details.mode != OrderDetails.OrderMode.CURBSIDE -> false
        details?.mode == OrderDetails.OrderMode.CURBSIDE && orderReadyRemainingTime <= -30 &&
                details.status == OrderDetails.OrderStatus.COMPLETED -> false
        details?.status == OrderDetails.OrderStatus.CANCELED -> false
        // Null details also reach this branch, because null is not CURBSIDE, so the view shows.
        details?.mode != OrderDetails.OrderMode.CURBSIDE -> false
        else -> true
    }
    // Uses INVISIBLE, keeping the layout space, while setOrderStatusVisibility applies the same
    // rules with GONE.
    visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
}

/**
 * Picks the label by checking the conditions in the same order as the visibility adapters. A
 * completed non-curbside order, or a curbside order completed 30 or more minutes ago, reads as
 * completed on gray. A canceled order reads in white on red. Everything else, including null
 * details, gets the in-progress text. setPadding takes pixels, so 4 means 4 px.
 */
@BindingAdapter("details")
fun TextView.setOrderStatus(details: OrderDetails?) {
    val orderReadyRemainingTime = details?.readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
    val status = when {
        details?.status == OrderDetails.OrderStatus.COMPLETED && details.mode != OrderDetails.OrderMode.CURBSIDE -> {
            setPadding(0, 4, 0, 4)
            setBackgroundResource(R.color.gray_divider)
            R.string.completed
        }
        details?.mode == OrderDetails.OrderMode.CURBSIDE && orderReadyRemainingTime <= -30 &&
                details.status == OrderDetails.OrderStatus.COMPLETED -> {
            setPadding(0, 4, 0, 4)
            setBackgroundResource(R.color.gray_divider)
            R.string.completed
        }
        details?.status == OrderDetails.OrderStatus.CANCELED -> {
            setTextColor(this.resources.getColor(R.color.white))
            setPadding(0, 4, 0, 4)
            setBackgroundResource(R.color.red)
            R.string.cancel_order_status
        }
        else -> R.string.firing_up_the_grill
    }
    text = context.getString(status)
}

// Shown for non-curbside orders, canceled orders and curbside orders completed at least 30 minutes ago
@BindingAdapter("details")
fun View.setOrderStatusVisibility(details: OrderDetails?) {
    val orderReadyRemainingTime = details?.readyTime?.let { it.readyTimeMinutesRemaining() } ?: 0
    val isHidden: Boolean = when {
        details?.status == OrderDetails.OrderStatus.COMPLETED && details.mode != OrderDetails.OrderMode.CURBSIDE -> false
        details?.mode == OrderDetails.OrderMode.CURBSIDE && orderReadyRemainingTime <= -30
                && details.status == OrderDetails.OrderStatus.COMPLETED -> false
        details?.status == OrderDetails.OrderStatus.CANCELED -> false
        details?.mode != OrderDetails.OrderMode.CURBSIDE -> false
        else -> true
    }
    visibility = if (isHidden) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("parking_number")
fun TextView.setParkingNumberText(parkingNum: String?) {
    if (parkingNum != null) {
        text = context.getString(R.string.checkout_parking_number, parkingNum)
    }
}

/**
 * Shown for pickup, dine-in and curbside; dispatch and a null mode hide it.
 */
@BindingAdapter("mode")
fun TextView.setVendorAddressVisible(mode: OrderDetails.OrderMode?) {
    visibility = when (mode) {
        OrderDetails.OrderMode.PICKUP -> View.VISIBLE
        OrderDetails.OrderMode.DINEIN -> View.VISIBLE
        OrderDetails.OrderMode.CURBSIDE -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Credit and gift cards show their last four digits through separate strings. A null paymentInfo
 * or any other type shows the cash label.
 */
@BindingAdapter("payment_info")
fun TextView.showPaymentMethodInfoText(paymentInfo: CheckoutConfirmationViewModel.PaymentInfoUI?) {
    val paymentMethod: String = when (paymentInfo?.cardType) {
        PaymentCard.PaymentType.CREDIT_CARD -> {
            context.getString(R.string.creditcard_last_four, paymentInfo.lastFour)
        }
        PaymentCard.PaymentType.GIFT_CARD -> {
            context.getString(R.string.gift_card_with_last_four, paymentInfo.lastFour)
        }
        else -> context.getString(R.string.cash)
    }

    text = paymentMethod
}
