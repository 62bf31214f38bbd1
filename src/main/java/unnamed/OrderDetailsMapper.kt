/*
 * Converts a possibly null OrderDetails into a Basket, a PurchaseOrder or a GuestOrder. Each
 * function reads fields through safe calls, so a null input still yields an object. Fields copied
 * from the missing input are null, and fixed defaults fill in whatever OrderDetails has no source
 * for.
 */
package unnamed

import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.GuestOrder
import com.jalroza.domain.models.OrderDetails

fun toBasket(orderDetails: OrderDetails?): Basket {
    val products = orderDetails?.products?.map {
        // A choice cost is converted to Double, or becomes 0.0 when absent; basecost takes the
        // same value as totalcost because no separate base cost is read.
        Basket.Product(
            totalcost = it.totalcost,
            choices = it.choices?.map { choice ->
                Basket.Choice(
                    name = choice.name,
                    quantity = choice.quantity,
                    cost = choice.cost?.toDouble() ?: 0.0
                )
            }.orEmpty(),
            name = it.name,
            quantity = it.quantity,
            specialinstructions = it.specialinstructions,
            basecost = it.totalcost
        )
    }.orEmpty()

    // Unlike products, which fall back to an empty list, discounts stay null when the order or its
    // discount list is null.
    val discounts = orderDetails?.discounts?.map {
        Basket.Discounts(it.amount, it.description, it.type)
    }

    // Fields with no source in OrderDetails, such as times, coupon, rewards and contact number,
    // are set to null, and tipping is turned off.
    return Basket(
        id = orderDetails?.oloId,
        products = products,
        tip = orderDetails?.tip,
        total = orderDetails?.total,
        totalfees = orderDetails?.totalfees,
        customerhandoffcharge = orderDetails?.customerhandoffcharge,
        deliverymode = orderDetails?.deliverymode,
        customfields = orderDetails?.customFields,
        deliveryAddress = orderDetails?.deliveryAddress,
        subtotal = orderDetails?.subtotal,
        salestax = orderDetails?.salestax,
        vendorId = orderDetails?.vendorId,
        earliestReadyTime = null,
        timeMode = null,
        discounts = discounts,
        coupon = null,
        appliedRewards = null,
        allowTip = false,
        contactNumber = null,
        timeWanted = null
    )
}

/**
 * The arguments are positional, so their order must match the PurchaseOrder constructor. A missing
 * delivery mode reaches DeliveryMode.fromApiString as an empty string, and missing discount
 * descriptions and types become empty strings.
 */
fun toPurchaseOrder(orderDetails: OrderDetails?): PurchaseOrder {
    return PurchaseOrder(
        orderDetails?.oloId,
        orderDetails?.tip,
        orderDetails?.total,
        orderDetails?.totalfees,
        orderDetails?.customerhandoffcharge,
        orderDetails?.salestax,
        orderDetails?.subtotal,
        DeliveryMode.fromApiString(orderDetails?.deliverymode.orEmpty()),
        false,
        orderDetails?.discounts?.map {
            Discount(
                amount = it.amount,
                description = it.description.orEmpty(),
                type = it.type.orEmpty()
            )
        },
        emptyList(),
        null,
        null,
        orderDetails?.customFields,
        orderDetails?.readyTime,
        orderDetails?.timeMode,
        orderDetails?.timeWanted
    )
}

fun toGuestOrder(orderDetails: OrderDetails?): GuestOrder {
    return GuestOrder(
        orderId = orderDetails?.external_uid,
        oloId = orderDetails?.oloId
    )
}
