package unnamed

import com.jalroza.domain.models.ApiError
import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.LoyaltyScheme
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.PaymentCard
import com.jalroza.domain.models.ProductOptions
import com.jalroza.domain.models.PurchaseObject
import com.jalroza.domain.models.RetrieveGiftCard
import com.jalroza.domain.models.Reward
import com.jalroza.domain.models.ValidatedBasket
import com.jalroza.domain.utils.Status
import java.time.LocalDateTime

/**
 * The ordering service's baskets, orders and the user's saved data; each call returns a relay that
 * carries the Status of its request.
 */
interface BasketRepository2 {

    fun getBasketById(id: Long): g34<Status<Basket>>

    fun getBasketSummaryById(basketId: String): g34<Status<Basket>>

    fun clearBasket(orderGuid: String): g34<Status<Basket>>

    fun refreshBasket(faveId: String): g34<Status<Basket>>

    fun addProduct(
        basketId: String,
        productId: Long,
        options: List<ProductOptions.Option>,
        specialInstructions: String,
        recipientName: String
    ): g34<Status<Pair<Basket, List<ApiError>>>>

    fun addBasketProduct(
        basketId: String,
        name: String?,
        price: Double?,
        quantity: Int,
        specialInstructions: String?,
        choices: List<Basket.Choice?>?,
        id: Long,
        productId: Long,
        recipientName: String?
    ): g34<Status<Pair<Basket, List<ApiError>>>>

    fun updateBasketItems(basketId: String, productId: String): g34<Status<Pair<Basket, List<ApiError>>>>

    fun removeBasketItem(basketId: String, productId: Long): g34<Status<Basket>>

    fun removeBasketItems(basketId: String, productList: List<Long>): tj4<Status<Basket>>

    fun validateBasket(basketId: String): g34<Status<ValidatedBasket>>

    fun getLoyaltySchemes(basketId: String): g34<Status<List<LoyaltyScheme>>>

    fun getRewards(basketId: String, id: Long): g34<Status<List<Reward>>>

    fun applyDiscounts(basketId: String, references: List<String>, id: Long): g34<Status<Basket>>

    fun setBasketTimeMode(basketId: String, couponCode: String): g34<Status<Basket>>

    fun removeBasketCoupon(basketId: String): g34<Status<Basket>>

    fun setBasketTip(basketId: String, tip: Double): g34<Status<Basket>>

    fun setBasketNote(basketId: String, handoffMode: String): g34<Status<Basket>>

    fun setCustomField(basketId: String, fieldId: Long, value: String): g34<Status<Any>>

    fun scheduleBasket(basketId: String, time: LocalDateTime?, override: Boolean): g34<Status<Basket>>

    fun setBasketDispatchAddress(
        basketId: String,
        specialInstructions: String,
        phoneNumber: String,
        streetAddress: String,
        building: String,
        city: String,
        zipCode: String,
        addressId: Long? = null,
        isDefault: Boolean? = null
    ): g34<Status<Basket>>

    fun deleteDeliveryAddress(addressId: Int): g34<Status<Unit>>

    fun getPaymentCards(basketId: String): g34<Status<Pair<Long?, List<PaymentCard>>>>

    fun getGiftCard(
        basketId: String,
        billingSchemeId: String,
        pin: String,
        cardNumber: String
    ): g34<Status<RetrieveGiftCard>>

    fun submitOrder(basketId: String, purchaseObject: PurchaseObject): g34<Status<OrderDetails>>

    fun submitPurchases(basketId: String, purchaseObject: ArrayList<PurchaseObject>): g34<Status<OrderDetails>>

    fun getOrderDetails(orderGuid: String): g34<Status<OrderDetails>>
}
