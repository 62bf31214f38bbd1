package unnamed

import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.GuestOrder
import com.jalroza.domain.models.OrderDetails

/**
 * Maps order details to a basket; a null input gives a basket with no products and null amounts.
 */
fun toBasket(orderDetails: OrderDetails?): Basket {
    val products = orderDetails?.products?.map {
        Basket.Product(
            totalcost = it.totalcost,
            choices = it.choices?.map { choice ->
                Basket.Choice(
                    name = choice.name,
                    qty = choice.quantity,
                    price = choice.cost?.toDouble() ?: 0.0
                )
            }.orEmpty(),
            name = it.name,
            qty = it.quantity,
            specialInstructions = it.specialinstructions,
            cost = it.totalcost
        )
    }.orEmpty()

    // Stays null, not empty, when there are no discounts.
    val discounts = orderDetails?.discounts?.map {
        Basket.Discounts(it.amount, it.description, it.type)
    }

    return Basket(
        id = orderDetails?.oloId,
        products = products,
        tip = orderDetails?.tip,
        total = orderDetails?.total,
        fees = orderDetails?.totalfees,
        handoffcharge = orderDetails?.customerhandoffcharge,
        deliverymode = orderDetails?.deliverymode,
        vendorConfiguration = null,
        pickupAddress = null,
        subtotal = orderDetails?.subtotal,
        salestax = orderDetails?.salestax,
        vendorId = orderDetails?.vendorId,
        preferredTime = null,
        timeMode = null,
        discounts = discounts,
        eventId = null,
        guests = null,
        isGuest = false,
        facility = null,
        giftCardOptions = null
    )
}

/**
 * Positional arguments, so their order must match the PurchaseOrder constructor.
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

/**
 * The external uid becomes the id, while the order's oloId becomes the status id.
 */
fun toGuestOrder(orderDetails: OrderDetails?): GuestOrder {
    return GuestOrder(
        id = orderDetails?.external_uid,
        statusId = orderDetails?.oloId
    )
}
