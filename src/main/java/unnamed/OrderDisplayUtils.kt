/*
 * Provides binding helpers that turn an OrderDetails into the texts, labels, visibility and button
 * state of order views, plus Glide image loading and the recent-orders list. Most helpers branch
 * on the order mode and treat a null order or mode as a fallback that yields an empty string or
 * the pickup label. Curbside orders are handled apart: their ready text uses the estimated pickup
 * time when it falls on the same day, and their status comes from the minutes remaining.
 * setOrderReadyTime parses readyTime and passes the result to the private getOrderTimeText.
 */
@file:JvmName("OrderDisplayUtils")
package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.CurbsideOrderInfo
import com.jalroza.domain.models.OrderDetails
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.bumptech.glide.Glide

// Text for when the order will be delivered or picked up
private fun getOrderTimeText(orderDetails: OrderDetails?, isToday: Boolean, forContentDescription: Boolean, todayString: String): String {
    // A null order or mode gives an empty string, as does any mode not listed below.
    if (orderDetails?.mode == null) return ""
    if (orderDetails.mode == OrderDetails.OrderMode.PICKUP ||
        orderDetails.mode == OrderDetails.OrderMode.DISPATCH ||
        orderDetails.mode == OrderDetails.OrderMode.DINEIN) {
        return orderDetails.getDeliverByDate(forContentDescription)
    }
    else if (orderDetails.mode == OrderDetails.OrderMode.CURBSIDE) {
        // A curbside order ready today shows todayString followed by estPickUpTime, e.g. "Today
        // at" and "14:30" give "Today at 14:30". On other days it falls back to the deliver-by
        // date, like the other modes.
        return if (isToday) {
            "$todayString ${orderDetails.estPickUpTime}"
        } else {
            orderDetails.getDeliverByDate(forContentDescription)
        }
    }
    return ""
}

// Label above the place of an active order
fun TextView.setActiveOrderPlaceLabel(orderMode: OrderDetails.OrderMode?) {
    // CURBSIDE and DISPATCH have their own strings, and any other mode, including null, gets the
    // pickup section label. The result is uppercased with the device's default locale.
    text = context.getString(when((orderMode)) {
        OrderDetails.OrderMode.CURBSIDE -> R.string.pickup_curbside_from
        OrderDetails.OrderMode.DISPATCH -> R.string.checkout_dispatch_section
        else -> R.string.checkout_pickup_section
    }).uppercase(Locale.getDefault())
}

fun ImageView.setBackgroundImageUrl(url: String?) {
    // A boolean resource decides whether the placeholder for a null or empty url is set as the
    // background or as the image drawable.
    val isBackground = resources.getBoolean(R.bool.isBackground)
    val uri = url

    if (url == null || uri.isNullOrEmpty()) {
        if (isBackground) {
            setBackgroundDrawable(resources.getDrawable(R.drawable.home_screen_placeholder))
        } else {
            setImageDrawable(resources.getDrawable(R.drawable.home_screen_placeholder))
        }
    } else {
        // With a url, both branches load into the image content with a centre crop. Only the
        // non-background branch also sets a placeholder and an error image.
        if (isBackground) {
            Glide.with(this)
                .load(uri)
                .apply(RequestOptions.centerCropTransform())
                .into(this)
        } else {
            Glide.with(this)
                .load(uri)
                .apply(RequestOptions.centerCropTransform())
                .error(R.drawable.home_screen_placeholder)
                .placeholder(R.drawable.home_screen_placeholder)
                .into(this)
        }
    }
}

fun RecyclerView.setCurrentOrders(orders: List<OrderDetails>?,
                                  orderListener: OrderDetailsListener,
                                  curbsideOrders: ArrayList<CurbsideOrderInfo>?
) {
    // A null list leaves the shown list as it is. The first call creates a horizontal layout
    // manager and the adapter. Later calls swap recentOrders on the existing adapter and refresh
    // all rows, so curbsideOrders is used only on the first call, and the adapter must be a
    // RecentOrdersAdapter or the cast throws.
    orders?.let {
        if (adapter == null) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = RecentOrdersAdapter(it, orderListener, curbsideOrders)
        } else {
            (adapter as RecentOrdersAdapter).recentOrders = it
            (adapter as RecentOrdersAdapter).notifyDataSetChanged()
        }
    }
}

fun TextView.setDispatchPlace(orderDetails: OrderDetails?) {
    // Dispatch shows the street address, curbside shows the restaurant address, and pickup and
    // dine-in show the vendor name. A null order or any other mode gives an empty string.
    text = when(orderDetails?.mode) {
        OrderDetails.OrderMode.DISPATCH -> orderDetails.deliveryAddress?.streetAddress
        OrderDetails.OrderMode.CURBSIDE -> orderDetails.restaurantAddress
        OrderDetails.OrderMode.PICKUP -> orderDetails.vendorname
        OrderDetails.OrderMode.DINEIN -> orderDetails.vendorname
        else -> ""
    }
}

// Change the state of the button if the order becomes active
fun Button.setOrderButtonActive(orderDetails: OrderDetails?) {
    // Enabled when at most 15 minutes remain: 20 disables the button, while 15 or a negative value
    // enables it. A missing order or ready time counts as 0, so the button is enabled.
    isEnabled = (orderDetails?.readyTime?.readyTimeMinutesRemaining() ?: 0L) <= 15L
}

fun TextView.setOrderPlace(orderDetails: OrderDetails?, fullAddress: Boolean) {
    // A null order leaves the current text untouched, and every mode other than dispatch shows the
    // vendor name.
    orderDetails?.let {
     text = if (orderDetails.mode == OrderDetails.OrderMode.DISPATCH) {
         if (fullAddress) {
             orderDetails.deliveryAddress?.getFullDeliveryAddress()
         } else {
             orderDetails.deliveryAddress?.streetAddress
         }
     } else {
         orderDetails.vendorname
     }
    }
}

fun TextView.setOrderReadyTime(orderDetails: OrderDetails?) {
    try {
        // readyTime must match "yyyyMMdd HH:mm". A null value becomes an empty string, which fails
        // to parse and lands in the catch, leaving the text empty.
        val orderTime = LocalDateTime.parse(orderDetails?.readyTime ?: "", DateTimeFormatter.ofPattern("yyyyMMdd HH:mm"))
        // isToday is true when the parsed time's day of the year equals the current one.
        val isToday = (orderTime.dayOfYear == LocalDateTime.now().dayOfYear)
        text = getOrderTimeText(orderDetails, isToday, false, resources.getString(R.string.today_at))
        // The second call passes true so getDeliverByDate can produce its content-description
        // form.
        contentDescription = getOrderTimeText(orderDetails, isToday, true, resources.getString(R.string.today_at))
    } catch (e: Exception) {
        text = ""
    }
}

// Curbside orders derive their status from the minutes left until they are ready
fun TextView.setOrderStatusText(orderDetails: OrderDetails?) {
    // Missing data counts as 0 minutes, which reads as ready for a curbside order. The curbside
    // bands are: -29 to 0 is ready, 1 to 15 is prepping, 16 or more is received, and -30 or less
    // is completed. For example, 10 gives prepping and -45 gives completed. Other modes use the
    // order's own status string.
    val timeRemaining = orderDetails?.readyTime?.readyTimeMinutesRemaining() ?: 0L
    text = when(orderDetails?.mode) {
        OrderDetails.OrderMode.DISPATCH, OrderDetails.OrderMode.PICKUP, OrderDetails.OrderMode.DINEIN -> orderDetails.status?.string ?: ""
        OrderDetails.OrderMode.CURBSIDE -> when (timeRemaining) {
            in -29..0 -> resources.getString(R.string.ready)
            in 1..15 -> resources.getString(R.string.prepping)
            in 16..Long.MAX_VALUE -> resources.getString(R.string.received)
            else -> resources.getString(R.string.completed)
        }
        else -> orderDetails?.status?.string ?: ""
    }
}

fun TextView.setPlaceLabel(orderMode: OrderDetails.OrderMode?) {
    // Matches setActiveOrderPlaceLabel except that curbside uses the checkout curbside section
    // string.
    text = context.getString(when((orderMode)) {
        OrderDetails.OrderMode.CURBSIDE -> R.string.checkout_curbside_section
        OrderDetails.OrderMode.DISPATCH -> R.string.checkout_dispatch_section
        else -> R.string.checkout_pickup_section
    }).uppercase(Locale.getDefault())
}

fun TextView.setTimeLabel(orderMode: OrderDetails.OrderMode?) {
    // Only dispatch gets the delivery-time label; every other mode, including null, gets the
    // pickup-time label.
    text = context.getString(when((orderMode)) {
        OrderDetails.OrderMode.DISPATCH -> R.string.estimated_delivery_time
        else -> R.string.estimated_pickup_time
    })
}

fun TextView.setVisibilityForDispatch(orderDetails: OrderDetails?) {
    // A null order leaves visibility unchanged; dispatch hides the view and any other mode shows
    // it.
    if (orderDetails != null) {
        visibility = if (orderDetails.mode == OrderDetails.OrderMode.DISPATCH) View.GONE else View.VISIBLE
    }
}
