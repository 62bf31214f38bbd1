/*
 * Loads the user's past orders into an observable list and turns a chosen order into a new basket.
 * Loading and reordering both run the auth use case first and only continue when the response has
 * isAuth set to true. Reorder taps go through a confirmation dialog once enableViewBasket has
 * marked an active basket. Results reach the screen through the SingleEvent fields, fired by
 * triggerWith. buildBasketProducts reads currentOrder, so setCurrentOrder must be called before
 * it.
 */
package unnamed

import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.NewBasket
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.utils.config.ConfigHelperInterface
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import unnamed.ActiveBagDialogKey.ACTIVE_BAG_MESSAGE
import unnamed.ActiveBagDialogKey.ACTIVE_BAG_NO
import unnamed.ActiveBagDialogKey.ACTIVE_BAG_YES
import unnamed.ActiveBagDialogKey.RECENT_DIALOG_TITLE

class RecentOrdersViewModel : BaseViewModel(), RecentOrderListener {

    /**
     * Each dependency is looked up lazily from the Koin root scope, so it is resolved on first
     * access rather than when the view model is built.
     */
    private val accountHistory: GetOrdersUseCase by lazy {
        getKoin().rootScope.get()
    }
    private val createBasketFromOrderUseCase: CreateBasketFromOrderUseCase by lazy {
        getKoin().rootScope.get()
    }
    val configHelper: ConfigHelperInterface by lazy {
        getKoin().rootScope.get()
    }
    private val orderService: AuthUseCase by lazy {
        getKoin().rootScope.get()
    }
    val localeInfo: StringStore by lazy {
        getKoin().rootScope.get()
    }

    /**
     * Starts true and is only ever set to false, when a load returns orders; nothing here sets it
     * back to true, so a later empty load leaves it false.
     */
    val emptyState: ObservableBoolean = ObservableBoolean(true)
    val orderList = FavoriteOrderList<OrderDetails>()
    /**
     * Holds this view model as the listener, so item callbacks come back to onDetailsClicked and
     * onReorderClicked.
     */
    val recentOrderListener = MutableLiveData<RecentOrderListener>(this)

    val currentOrder = MutableLiveData<OrderDetails>()
    val basketSummary = MutableLiveData<PurchaseOrder>()

    /**
     * Holds the mapped products, which buildBasketProducts then wraps one by one into
     * productItems.
     */
    private var basketProducts = FavoriteOrderList<BasketViewModel.ProductsDisplay>()

    val productItems = FavoriteOrderList<ItemCounter>()
    var hasActiveBasket: Boolean = false

    val orderDetailsEvent = SingleEvent<OrderDetails>()
    val newBasketEvent = SingleEvent<NewBasket>()
    val viewBasketUriEvent = SingleEvent<String>()

    /**
     * If no order is set or its external_uid is null, calling toString on null gives the text
     * "null", not an empty string.
     */
    fun getCurrentOrderUid() = currentOrder.value?.external_uid.toString()

    fun reorder(orderDetails: OrderDetails) {
        subscribeHandlingErrors(
            orderService.execute(AuthUseCase.Request(localeInfo.getAuthToken(), localeInfo.getOrderingAuthToken())),
            handle = { response ->
                if (response.isAuth == true) {
                    // A null external_uid is sent as an empty basket id rather than stopping the
                    // request.
                    val request = CreateBasketFromOrderUseCase.Request(
                        basketId = orderDetails.external_uid ?: ""
                    )
                    // The basket is created only after the auth check passes; its basketId and
                    // vendorId then go out through newBasketEvent together with the source order.
                    subscribeHandlingErrors(createBasketFromOrderUseCase.execute(request), handle = { response ->
                        startNewBasket(response.basketId, response.vendorId, orderDetails)
                    })
                }
            })
    }

    private fun startNewBasket(basketId: String, restaurantId: Long?, recentOrder: OrderDetails) {
        triggerWith(newBasketEvent, NewBasket(basketId, restaurantId, recentOrder))
    }

    fun loadAccountHistory() {
        // The request uses default arguments and is built before the auth check, even though it is
        // only used if that check passes.
        val request = GetOrdersUseCase.OrdersRequest()
        subscribeHandlingErrors(
            orderService.execute(AuthUseCase.Request(localeInfo.getAuthToken(), localeInfo.getOrderingAuthToken())),
            handle = { response ->
                if (response.isAuth == true) {
                    // If isAuth is not true, the history is not fetched and the list keeps its
                    // previous contents.
                    subscribeHandlingErrors(
                        accountHistory.execute(request),
                        handle = { accountHistStatus ->
                            setOrderList(accountHistStatus.orders)
                        })
                }
            })
    }

    override fun onDetailsClicked(recentOrder: OrderDetails) {
        triggerWith(orderDetailsEvent, recentOrder)
    }

    /**
     * Replaces the list contents rather than appending to them.
     */
    private fun setOrderList(ordersList: List<OrderDetails>) {
        orderList.clear()
        for (order in ordersList) {
            // Because this runs inside the loop, first() only runs when the list has at least one
            // element, so an empty result does not throw.
            ordersList.first().isSelected = true
            orderList.add(order)
        }

        // For an empty result the list is cleared, but emptyState keeps its earlier value.
        if (!ordersList.isNullOrEmpty()) {
            emptyState.set(false)
        }
    }

    override fun onReorderClicked(recentOrder: OrderDetails) {
        // With hasActiveBasket false the order is reordered straight away; after enableViewBasket,
        // the dialog's positive action calls the same reorder.
        if (hasActiveBasket) {
            showActiveBagDialog(recentOrder)
        } else {
            reorder(recentOrder)
        }
    }

    /**
     * hasActiveBasket stays true once set, so every later completed order goes through the dialog. A
     * missing URI is sent as an empty string.
     */
    fun enableViewBasket() {
        hasActiveBasket = true
        val url = configHelper.viewBasketUri
        triggerWith(viewBasketUriEvent, url ?: "")
    }

    fun setCurrentOrder(recentOrder: OrderDetails) {
        currentOrder.value = recentOrder
    }

    /**
     * Clearing both lists before refilling them keeps repeated calls from piling up duplicate
     * entries.
     */
    fun buildBasketProducts() {
        val basket: Basket = toBasket(currentOrder.value)
        val order: PurchaseOrder = toPurchaseOrder(currentOrder.value)

        // basket summary
        basketSummary.value = order

        // clear array
        basketProducts.clear()
        productItems.clear()

        // products
        basket.products?.map {
            BasketViewModel.ProductsDisplay(
                it?.name,
                it?.basecost,
                it?.quantity,
                it?.specialinstructions,
                it?.recipient,
                it?.choices,
                it?.productId,
                it?.id,
                true)
        }.let { products ->
            products?.let {
                basketProducts.addAll(products)
            }
        }

        // The result is one SectionItem in productItems for each product, with the product as its
        // payload.
        for (item in basketProducts) {
            val sectionItem = SectionItem()
            sectionItem.payload = item
            productItems.add(sectionItem)
        }
    }

    /**
     * Both callbacks do nothing, so the products shown here cannot be changed through this
     * listener.
     */
    val productListener = object: BasketViewModel.ProductActionListener {
        override fun onIncrementProduct(product: BasketViewModel.ProductsDisplay) {
            // not used.
        }

        override fun onRemoveProduct(product: BasketViewModel.ProductsDisplay) {
            // not used.
        }
    }

    /**
     * The message key receives recentOrder.oloId as its argument, and only a positive action is
     * supplied.
     */
    private fun showActiveBagDialog(recentOrder: OrderDetails) {
        triggerWith(
            dialogEvent, UpgradeDialogModel(
                title = DialogButtonModel(RECENT_DIALOG_TITLE),
                message = DialogButtonModel(
                    ACTIVE_BAG_MESSAGE,
                    recentOrder.oloId
                ),
                positiveText = DialogButtonModel(ACTIVE_BAG_YES),
                negativeText = DialogButtonModel(ACTIVE_BAG_NO),
                positiveAction = { reorder(recentOrder) }
            )
        )
    }
}
