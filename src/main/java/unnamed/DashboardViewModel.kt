/*
 * Backs a dashboard screen with observable fields and one-shot events that the UI binds to, filled
 * from injected use cases and stored preferences. On construction it loads the first limited-time
 * offer and checks authentication. Only for an authenticated user does it then load the profile
 * and balance; it also picks the current meal period. loadOrders repeats the auth check and feeds
 * updateOrders with either the account's orders or orders fetched one by one from stored guest
 * order IDs. updateOrders enriches curbside orders asynchronously and publishes those placed in
 * the last two hours, while the remaining methods mostly fire events for the view to consume.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.models.ActiveRedemption
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.OrderDetails.OrderMode.CURBSIDE
import com.jalroza.domain.models.OrderDetails.OrderStatus.COMPLETED
import com.jalroza.domain.models.OrderDetails.OrderStatus.IN_PROGRESS
import com.jalroza.domain.models.OrderDetails.OrderStatus.SCHEDULED
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import unnamed.Observable
import org.koin.core.inject
import java.text.DecimalFormat
import java.time.LocalTime
import java.util.ArrayList
import java.util.Calendar

class DashboardViewModel : BaseViewModel(), OrderDetailsListener{

    private val basketUseCase by inject<BasketItemContract>()
    private val guestOrdersUseCase by inject<GetOrdersUseCase>()
    private val userInfoUseCase by inject<GetProfileUseCase>()
    private val balanceUseCase by inject<UserBalanceUseCase>()
    private val offersUseCase by inject<LimitedTimeOffersUseCase>()
    private val activeOrderUseCase by inject<AuthUseCase>()
    private val restaurantDetailsUseCase by inject<RestaurantDetailsUseCase>()
    private val orderDetailsUseCase by inject<CurbsideRestaurantsUseCase>()
    private val orderByIdUseCase by inject<OrderDetailsUseCase>()
    private val tripTracker by inject<TripTracker>()
    private val preferences by inject<PreferencesInterface>()
    private val config by inject<ConfigHelperInterface>()
    /**
     * Supplies the auth token and ordering auth token sent with every AuthUseCase request in this
     * class.
     */
    private val geoLocator by inject<StringStore>()

    val hasNoOrders = ObservableBoolean(false)
    val mealPeriod = ObservableField<MealPeriod>()
    val firstName = ObservableField("")
    val points = ObservableField(0)
    val bankedCurrencyText = ObservableField("")
    val bankedVisible = ObservableBoolean(true)
    val unbankedVisible = ObservableBoolean(true)
    val ordersData = ObservableField<List<OrderDetails>>()
    val activeRedemption = ObservableField<ActiveRedemption>()
    val redemptionChanged = ObservableBoolean()
    val offerImageUrl = ObservableField("")
    /**
     * Holds this view model itself as the listener, so bound order views call back into
     * onOrderUpdated and onOrderSelected.
     */
    val viewState = ObservableField<OrderDetailsListener>(this)
    val basketTotal = ObservableField(0.0)
    /**
     * Read from preferences at construction and again only in refreshCurbsideOrders; updateOrders
     * rewrites the stored list without touching this field.
     */
    val curbsideOrders = ObservableField(preferences.enhancedCurbsideOrders)

    val offerImageDescription = ObservableField("")
    val openRecentOrdersEvent = EventLiveData<Unit>()
    val openOrderEvent = EventLiveData<Unit>()
    val openRedemptionEvent = EventLiveData<Unit>()
    val curbsideLoadedSignal = EventLiveData<Unit>()
    val basketEvent = EventLiveData<Unit>()

    val orderSelectedEvent = EventLiveData<OrderDetails>()
    val firstNameEvent = EventLiveData<String>()
    val orderAgainEvent = EventLiveData<Pair<OrderDetails, String?>>()
    init {
        // Only the first offer is shown; an empty offer list sets both the image URL and the
        // description to null.
        subscribeHandlingErrors(offersUseCase.execute(LimitedTimeOffersUseCase.EmptyRequest())) {
            offerImageUrl.set(it.offersList.firstOrNull()?.imageUrl)
            offerImageDescription.set(it.offersList.firstOrNull()?.imageDescription)
        }

        // Profile and balance are requested only on a successful status with isAuth exactly true;
        // a failure, false or null leaves the name, points and balance fields at their defaults.
        addDisposable(
            activeOrderUseCase.execute(AuthUseCase.Request(geoLocator.getAuthToken(), geoLocator.getOrderingAuthToken())).subscribe{status ->

                if (status is Status.OnSuccess && status.value.isAuth == true) {
                        subscribeHandlingErrors(userInfoUseCase.execute(GetProfileUseCase.ProfileRequest())) {
                            updateUserInfo(it)
                        }

                    subscribeHandlingErrors(balanceUseCase.execute(UserBalanceUseCase.Request())) {
                            updateBalance(it)
                        }
                    }
                }
        )

        // The period is computed once from the current clock and changes afterwards only if
        // updateMealPeriod is called again.
        updateMealPeriod()
    }

    fun loadOrders(){
        addDisposable(
            activeOrderUseCase.execute(AuthUseCase.Request(geoLocator.getAuthToken(), geoLocator.getOrderingAuthToken())).subscribe { status ->
                if (status is Status.OnSuccess) {
                    if (status.value.isAuth == true) {
                        subscribeHandlingErrors(guestOrdersUseCase.execute(GetOrdersUseCase.OrdersRequest())) {
                            updateOrders(it.orders)
                        }
                    } else {
                        // The list is shared by every per-order callback below: each order that
                        // arrives is appended, and updateOrders is rerun on the growing list, so
                        // the published orders fill in as responses complete, in whatever order
                        // they complete. Stored entries without an orderId are skipped.
                        val deets = mutableListOf<OrderDetails>()
                        for (detail in preferences.recentGuestOrders) {
                            val orderId = detail.orderId ?: continue
                            val details = orderByIdUseCase.execute(OrderDetailsUseCase.Request(orderId))
                            val combined = Observable.mergeArray(details)

                            subscribeHandlingErrors(combined) {
                                val orderDetails = it.order
                                if (orderDetails != null) {
                                    deets.add(orderDetails)
                                    updateOrders(deets)
                                }
                            }
                        }
                    }
                }
            }
        )
    }
    /**
     * With a positive banked amount, only the banked text shows, formatted in the default locale's
     * currency. Otherwise the unbanked view shows and points take the unbanked value truncated to
     * Int, or 0 when absent. For example, 120 points hides the banked view, while null points
     * leave bankedVisible unchanged.
     */
    fun updateBalance(data: UserBalanceUseCase.Response2) {
        val bankedCurrency = data.balance.bankedCurrency ?: 0.00
        val decimalFormat = DecimalFormat.getCurrencyInstance()

        if (bankedCurrency > 0) {
            unbankedVisible.set(false)
            bankedVisible.set(true)
            bankedCurrencyText.set(decimalFormat.format(bankedCurrency))
        } else {
            unbankedVisible.set(true)

            data.balance.unbankedPoints?.toDouble()?.let { points ->
                bankedVisible.set(false)
                this.points.set(points.toInt())
            }
            this.points.set(data.balance.unbankedPoints?.toInt() ?: 0)
        }

        activeRedemption.set(data.balance.activeRedemptions?.firstOrNull())
        // True only when a first active redemption exists and its tracking code differs from the
        // stored pointsTrackingCode. For example, stored "A" against current "B" gives true, and
        // no redemption gives false.
        val activeRedemptionChanged =
            activeRedemption.get() != null &&
                    data.balance.activeRedemptions?.firstOrNull()?.redemptionTrackingCode != preferences.pointsTrackingCode
        redemptionChanged.set(activeRedemptionChanged)
    }

    fun clearCurbsideLoaded(){
        trigger(curbsideLoadedSignal)
    }

    fun onFirstButtonClick(){
        trigger(basketEvent)
    }

    fun openOrder(){
        trigger(openOrderEvent)
    }

    fun openRedemption(){
        trigger(openRedemptionEvent)
    }

    /**
     * An empty ID resets the total to 0.0 without a request; a basket whose display total is null
     * leaves the previous total in place.
     */
    fun loadBasketTotal(basketId: String) {
        if (basketId.length > 0) {
            subscribeHandlingErrors(basketUseCase.execute(BasketItemContract.Request(basketId))) {

                val basketDisplay = BasketDisplay(it.basket)
                basketDisplay.total?.let {
                    basketTotal.set(it)
                }
            }
        } else {
            basketTotal.set(0.0)
        }
    }

    fun refreshCurbsideOrders (){
        curbsideOrders.set(preferences.enhancedCurbsideOrders)
    }

    /**
     * Windows compare whole hours and are inclusive at both ends. With a breakfast end of 10 and a
     * weekday lunch start of 11, 10:50 is breakfast, 11:20 is still breakfast, and 11:40 is lunch.
     * An hour outside both windows, including early morning before breakfast starts, falls through
     * to DINNER.
     */
    fun updateMealPeriod() {
        val nowTime = LocalTime.now().hour
        val nowMinutes = LocalTime.now().minute
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        val breakfastStartTime = config.breakfastStartHour
        var breakfastEndTime = config.breakfastEndTimeWeekday
        var lunchStartTime = config.lunchStartHourWeekday
        val lunchEndTime = config.lunchEndTime
        var isWeekend = false

        // Only Saturday and Sunday switch to the weekend breakfast end and lunch start and disable
        // the half-hour breakfast extension.
        if (day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
            breakfastEndTime = config.breakfastEndTimeWeekend
            lunchStartTime = config.lunchStartHourWeekend
            isWeekend = true
        }

        val breakfastPeriod = breakfastStartTime <= nowTime && breakfastEndTime >= nowTime

        val lunchPeriod = lunchStartTime <= nowTime && lunchEndTime >= nowTime

        // On weekdays the first half hour of the lunch start hour still counts as breakfast
        val activePeriod = if (breakfastPeriod) MealPeriod.BREAKFAST
        else if (lunchPeriod && lunchStartTime == nowTime && nowMinutes < 30 && !isWeekend) MealPeriod.BREAKFAST
        else if (lunchPeriod) MealPeriod.LUNCH
        else MealPeriod.DINNER

        mealPeriod.set(activePeriod)
    }

    fun updateOrders(orders: List<OrderDetails>) {
        // Cleared first so bindings see a change even when the same list instance is set again
        // below.
        ordersData.set(null)
        // Only in-progress, completed and scheduled orders are kept; any other status is dropped
        // before curbside handling and display.
        val activeOrders = orders.filter { it.status == IN_PROGRESS || it.status == COMPLETED || it.status == SCHEDULED }

        for (order in activeOrders) {
            if (order.mode == CURBSIDE) {
                // Curbside orders need two chained requests: restaurant details, then the curbside
                // restaurant list. Their results usually arrive after ordersData is set below, so
                // they mutate the order objects in place and call notifyChange to redraw.
                subscribeHandlingErrors(restaurantDetailsUseCase.execute(RestaurantDetailsUseCase.Request(order.vendorId.toString()))) { restaurantResponse ->
                    order.restaurantAddress = restaurantResponse.restaurant.curbsideAddress
                    ordersData.notifyChange()
                    subscribeHandlingErrors(orderDetailsUseCase.execute(CurbsideRestaurantsUseCase.CurbsideRestaurantsRequest())) {
                        // An order counts as enhanced curbside when its restaurant's external
                        // reference ID appears in the returned restaurant list.
                        order.isEnhancedCurbside = it.restaurants.contains(restaurantResponse.restaurant.extRefRestaurantId)
                        if (order.isEnhancedCurbside == true) {
                            ordersData.notifyChange()
                            if (order.status == COMPLETED) {
                                // Completed orders that are no longer recent are removed from the stored guest data
                                if (order.timePlaced == null || !order.timePlaced.isInLastTwoHours()) {
                                    // Matching uses the order's oloId against the stored orderId,
                                    // removing that order from both stored lists; once no guest
                                    // orders remain, the stored guest first name is cleared too.
                                    val newOrdersList = preferences.enhancedCurbsideOrders.filter { it.orderId != order.oloId }.toCollection(ArrayList())
                                    preferences.enhancedCurbsideOrders = newOrdersList

                                    val newGuestOrderList = preferences.recentGuestOrders.filter { it.orderId != order.oloId }.toCollection(ArrayList())
                                    preferences.recentGuestOrders = newGuestOrderList
                                    if (newGuestOrderList.size == 0){
                                        preferences.guestFirstName = ""
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An order with no timePlaced, or one placed more than two hours ago, is excluded from
        // display.
        val filteredOrders = activeOrders.filter { it.timePlaced != null && it.timePlaced.isInLastTwoHours() }
        ordersData.set(filteredOrders)
        // Derived from the unfiltered input list, so it stays false whenever any order was passed
        // in.
        hasNoOrders.set(orders.isNullOrEmpty())
    }

    fun updateUserInfo(data: GetProfileUseCase.ProfileResponse) {
        val firstName = data.profile.firstName
        val loyaltyPushOptIn = data.profile.loyaltyPushSubscription

        // A null first name leaves the field unchanged and fires no event.
        if (firstName != null) {
            this.firstName.set(firstName)
            triggerWith(firstNameEvent, firstName)
        }

        // A missing opt-in is stored as false.
        preferences.isLoyaltyPushAccepted = loyaltyPushOptIn ?: false
    }

    fun openRecentOrders(){
        trigger(openRecentOrdersEvent)
    }

    /**
     * Forwards the order and any saved parking spot for reordering, then stops trip tracking if it
     * is currently enabled.
     */
    override fun onOrderUpdated(orderDetails: OrderDetails, savedParkingSpot: String?) {
        triggerWith(orderAgainEvent, Pair(orderDetails, savedParkingSpot))

        if (tripTracker.isEnabled()) {
            tripTracker.cancelTrip()
        }
    }

    override fun onOrderSelected(orderDetails: OrderDetails) {
        triggerWith(orderSelectedEvent, orderDetails)
    }
}
