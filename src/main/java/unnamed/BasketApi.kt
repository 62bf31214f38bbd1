/*
 * Declares the basket and checkout operations: reading, clearing and editing the basket, applying
 * rewards and discounts, setting tip, handoff time, address and note, validating, and submitting
 * orders. Every operation returns a nullable stream of Status values. All return a BehaviorRelay
 * except removeBasketItems, which returns a plain Observable. A caller therefore subscribes and
 * reacts to each Status as it arrives, rather than receiving a direct result. Three item-editing
 * calls (addBasketProduct, updateBasketItems and updateProductOptions) emit a Pair of the updated
 * Basket and a list of ApiError, so one result can carry both a basket and errors to show.
 */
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
import unnamed.BehaviorRelay
import java.time.LocalDateTime

/**
 * Every return type is nullable, so a caller must check for null before subscribing to the
 * returned stream.
 */
interface BasketApi {

    /**
     * Unlike the other location calls, which take the location as a String, this one takes a Long.
     * Identifier types are mixed elsewhere too: basket ids are Strings, while product, reward and
     * menu ids are Longs.
     */
    fun getBasketById(locId: Long): BehaviorRelay<Status<Basket>>?

    /**
     * This will retrieve the user's current order [Basket]
     */
    fun getBasket(locId: String): BehaviorRelay<Status<Basket>>?

    fun clearBasket(
        locId: String
    ): BehaviorRelay<Status<Basket>>?

    fun getBasketSummary(locId: String): BehaviorRelay<Status<Basket>>?

    fun addBasketProduct(
        locId: String,
        prodId: String,
        price: Double?,
        quantity: Int,
        choiceName: String?,
        choices: List<Basket.Choice>?,
        menuId: Long,
        productId: Long,
        basketId1: String?
    ): BehaviorRelay<Status<Pair<Basket, List<ApiError>>>>?

    fun updateBasketItems(
        basketId: String,
        payload: String
    ): BehaviorRelay<Status<Pair<Basket, List<ApiError>>>>?

    fun removeBasketItem(locId: String, prodId: Long): BehaviorRelay<Status<Basket>>?

    fun removeBasketItems(locId: String, prodIds: List<Long>): Observable<Status<Basket>>?

    fun getPaymentCards(locId: String): BehaviorRelay<Status<Pair<Long, List<PaymentCard>>>>?

    fun submitOrder(locId: String, purchaseOrder: PurchaseObject): BehaviorRelay<Status<OrderDetails>>?

    fun applyReward(basketId: String, rewardId: Long, locationId: String): BehaviorRelay<Status<Any>>?

    fun getRewards(basketId: String, vendorId: Long): BehaviorRelay<Status<List<Reward>>>?

    fun getLoyaltySchemes(locId: String): BehaviorRelay<Status<List<LoyaltyScheme>>>?

    fun updateProductOptions(
        basketId: String,
        prodId: Long,
        payload: List<ProductOptions.Option>,
        specialInstructions: String?,
        itemId: String?
    ): BehaviorRelay<Status<Pair<Basket, List<ApiError>>>>?

    fun applyDiscounts(
        locId: String,
        promoCode: List<String>,
        rewardRank: Long
    ): BehaviorRelay<Status<Basket>>?

    fun getGiftCard(
        launchUrl: String,
        accessCode: String,
        cardNumber: String,
        cardPin: String
    ): BehaviorRelay<Status<RetrieveGiftCard>>?

    fun setBasketTip(locId: String, amount: Double): BehaviorRelay<Status<Basket>>?

    fun setBasketTimeMode(locId: String, mode: String): BehaviorRelay<Status<Basket>>?

    fun setBasketDispatchAddress(
        locId: String,
        address: String,
        instructions: String?,
        street: String,
        city: String,
        state: String,
        zip: String,
        suiteNo: Long? = null,
        defaultAdd: Boolean? = null
    ): BehaviorRelay<Status<Basket>>?

    fun setBasketNote(locId: String, note: String): BehaviorRelay<Status<Basket>>?

    fun scheduleBasket(
        locationId: String,
        sTime: LocalDateTime,
        canOffer: Boolean
    ): BehaviorRelay<Status<Basket>>?

    fun validateBasket(locationId: String): BehaviorRelay<Status<ValidatedBasket>>?

    fun refreshBasket(locId: String): BehaviorRelay<Status<Basket>>?

    fun submitPurchases(
        locId: String,
        payloadArray: ArrayList<PurchaseObject>
    ): BehaviorRelay<Status<OrderDetails>>?

    fun getOrderDetails(locId: String): BehaviorRelay<Status<OrderDetails>>?

}
