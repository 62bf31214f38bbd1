/*
 * Loads a basket together with its restaurant's menu, groups the basket's products under menu
 * category headers, and handles quantity changes, checkout, analytics and a curbside check. The
 * basket id and restaurant id come in through bindBasketId and bindRestaurantId and are held in
 * two BehaviorRelays. loadBasket validates the basket and then calls submitBasket, which waits for
 * a usable pair of ids, fetches basket and menu, and rebuilds bagProducts, listItems and
 * productIds together. Quantity changes and checkout call use cases with the current basket id
 * and, on success, reload through loadBasket, so the lists are rebuilt from server data instead of
 * being edited in place.
 */
package unnamed

import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.Menu
import com.jalroza.domain.utils.Status
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.utils.preferences.PreferencesInterface
import io.reactivex.rxkotlin.Observables
import org.koin.core.inject

class BasketViewModel : BaseViewModel() {
    private val basketUseCase : BasketItemContract by inject()
    private val restaurantUseCase : RestaurantMenuUseCase by inject()
    private val handoffUseCase : UpdateBasketUseCase by inject()
    private val removeProductUseCase : RemoveFromBasketUseCase by inject()
    private val saveBasketUseCase : BasketUseCaseContract by inject()
    private val basketDetailsUseCase: ValidateBasketUseCase by inject()
    private val restaurantCheckUseCase: CurbsideRestaurantsUseCase by inject()
    private val priceUseCase: AuthUseCase by inject()
    private val restaurantDetailsUseCase: RestaurantDetailsUseCase by inject()
    private val config: StringStore by inject()
    private val preferences: PreferencesInterface by inject()

    /**
     * Flat list of basket lines in server order, refilled only when both basket and menu load
     * successfully. Analytics and the size checks in changeProductQuantity read it.
     */
    var bagProducts = FavoriteOrderList<ProductsDisplay>()
        private set
    val basketInfoSubject = ObservableField<BasketDisplay>()
    /**
     * Rows for display: for each category, one NamedItem header followed by one SectionItem per
     * product in that category.
     */
    val listItems = FavoriteOrderList<ItemCounter>()
    val isLoading = ObservableBoolean(false)
    val emptyBasketEvent = EventLiveData<Unit>()
    val dismissEvent = EventLiveData<Unit>()
    val enhancedCurbsideEvent = EventLiveData<Pair<Boolean, String>>()

    /**
     * Line ids (product.id, not productId) of the loaded basket, nulls included. checkoutBasket
     * tests it for emptiness and drops the nulls before sending.
     */
    private var productIds: MutableList<Long?> = mutableListOf()

    private fun showLoading() {
        isLoading.set(true)
    }

    fun dismissDialog() {
        dismissEvent.trigger()
    }

    /**
     * Reloads without the validation error dialog and raises isLoading. Only a successful
     * submitBasket sets isLoading back to false.
     */
    fun setLoadingFlag() {
        loadBasket(true)
        showLoading()
    }

    val basketIdRelay = BehaviorRelay.createDefault("")
    private var restaurantIdRelay = BehaviorRelay.createDefault(0L)

    fun currentRestaurantId(): BehaviorRelay<Long> = restaurantIdRelay

    /**
     * Every emitted id is copied into basketIdRelay. The subscription lives until the base class
     * disposes of it.
     */
    fun bindBasketId(value: Observable<String>) {
        addDisposable(value.subscribe {
            basketIdRelay.accept(it)
        })
    }

    fun bindRestaurantId(value: BehaviorRelay<Long>) {
        addDisposable(value.subscribe {
            restaurantIdRelay.accept(it)
        })
    }

    /**
     * zip pairs the first non-empty basket id with the first non-zero restaurant id, and
     * firstOrError keeps only that pair. Later id changes do not re-run this subscription, so each
     * call starts a fresh one.
     */
    private fun submitBasket() {
        val basket = basketIdRelay.filter { it.isNotEmpty() }
        val restaurant = restaurantIdRelay.filter { it != 0L }

        val combinedObservable = Observables.zip(basket, restaurant)
        addDisposable(combinedObservable.firstOrError().subscribe({ pair ->
            val basketId = pair.first
            val restaurantId = pair.second

            val basketObservable =
                basketUseCase.execute(BasketItemContract.Request(basketId))
            val restaurantObservable =
                restaurantUseCase.execute(RestaurantMenuUseCase.Request(restaurantId.toString()))

            // combineLatest emits again whenever either source emits, for example a loading status
            // followed by success. The list is rebuilt only on emissions where both sides are
            // OnSuccess.
            addDisposable(Observables.combineLatest(
                basketObservable, restaurantObservable
            ).subscribe {
                if (it.first is Status.OnSuccess && it.second is Status.OnSuccess) {
                    // Cleared before refilling so that repeated success emissions do not duplicate
                    // rows or ids.
                    this.bagProducts.clear()
                    this.listItems.clear()
                    productIds.clear()
                    isLoading.set(false)
                    val basketSuccess = (it.first as Status.OnSuccess).value
                    basketInfoSubject.set(
                       BasketDisplay(
                            basketSuccess.basket
                        )
                    )

                    basketSuccess.basket.products?.forEach { product ->
                        this.productIds.add(product?.id)
                    }
                    basketSuccess.basket.products?.map { product ->
                        ProductsDisplay(
                            product?.name,
                            product?.totalcost,
                            product?.quantity,
                            product?.specialinstructions,
                            recipientName = product?.recipient,
                            choices = product?.choices,
                            productId = product?.productId,
                            id = product?.id
                        )
                    }?.let { basketProducts ->
                        this.bagProducts.addAll(basketProducts)
                    }
                    val restaurantSuccess = (it.second as Status.OnSuccess).value

                    // mutableMapOf keeps insertion order, so headers appear in the order their
                    // first product appears. For example, Cola(Drinks), Fries(Sides), Tea(Drinks)
                    // gives Drinks, Cola, Tea, Sides, Fries.
                    val categoryMap = mutableMapOf<String?, MutableList<ProductsDisplay>>()

                    for (product in bagProducts) {
                        val categoryName = product?.let {
                            resolveCategoryName(restaurantSuccess.categories, it)
                        }

                        categoryMap.getOrPut(categoryName) {
                            mutableListOf()
                        }.add(product)
                    }

                    for (category in categoryMap.keys) {
                        listItems.add(NamedItem().apply { this.name = category })
                        categoryMap[category]?.forEach { child ->
                            listItems.add(SectionItem().apply { this.payload = child })
                        }
                    }

                } else if (it.second is Status.OnError) {
                    handleError((it.second as Status.OnError).error)
                } else if (it.first is Status.OnError) {
                    handleError((it.first as Status.OnError).error)
                }
            })
        }, { throwable ->
            logger.e(
                "BasketViewModel:Throwable",
                throwable.message.toString(),
                throwable.cause ?: Throwable()
            )
        }))
    }

    /**
     * Returns the name of the first menu category containing an item whose id equals the line's
     * productId. When nothing matches it returns "", so all unmatched lines share one header with
     * an empty name.
     */
    private fun resolveCategoryName(
        categories: List<Menu.Category>,
        product: ProductsDisplay
    ): String {
        return categories.firstOrNull { category ->
            category.products?.any { it.id == product.productId } == true
        }?.name ?: ""
    }

    /**
     * Confirming the dialog runs checkoutBasket.
     */
    fun showEmptyBasketDialog() {
        dialogEvent.triggerWith(
            ErrorAlertDialog(
                title = MappedDialogString(EmptyBagDialogKey.EMPTY_BAG_TITLE),
                message = MappedDialogString(EmptyBagDialogKey.EMPTY_BAG_MESSAGE),
                positiveText = MappedDialogString(EmptyBagDialogKey.EMPTY_POSITIVE),
                negativeText = MappedDialogString(EmptyBagDialogKey.EMPTY_NEGATIVE),
                positiveAction = {
                    checkoutBasket()
                }
            )
        )
    }

    /**
     * Builds a screen-view event in which each product name is repeated once per unit. For
     * example, Fries ×2 and Cola ×1 give "[Fries, Fries, Cola]" with quantity "3". Lines with a
     * null or empty name count toward neither value. Any exception is logged rather than thrown.
     */
    fun submitBasketAnalytics() {
        try {
            val basketData = HashMap<String, String>()
            val totalItems = mutableListOf<String?>()
            var totalQuantity = 0
            for (basketProduct in bagProducts) {
                if (basketProduct.name != null && basketProduct.name.isNotEmpty()) {
                    val productQuantity = basketProduct.quantity ?: 0
                    totalQuantity += productQuantity
                    // A range of 1..0 or 1..negative is empty, so zero or null quantities add no
                    // names.
                    for (i in 1..productQuantity){
                        totalItems.add(basketProduct.name)
                    }
                }
            }

            basketData["Screen Name"] = "Review Order"
            basketData["Items in Cart"] = totalItems.toString()
            basketData["Items Quantity"] = totalQuantity.toString()
            // The subtotal falls back to 0 when basket info is not set yet.
            basketData["Subtotal"] = (basketInfoSubject.get()?.subtotal ?: 0).toString()
            analytics.logEvent("Screen View", basketData)
        } catch (e: Exception) {
            logger.e("BasketViewModel:Exception", "submitBasketAnalytics", e)
        }
    }

    /**
     * Validates the current basket id, using "" if the relay has no value. Every non-loading
     * response, errors included, goes on to submitBasket. A preload call skips the error handling
     * below.
     */
    fun loadBasket(preload: Boolean = false) {
        val basketRequest = ValidateBasketUseCase.ValidateBasketRequest(
            basketIdRelay.value ?: ""
        )
        addDisposable(withLoadingEvent(basketDetailsUseCase.execute(basketRequest), loadingState)?.subscribe { response ->
            when (response) {
                is Status.OnLoading -> {

                }
                else -> {
                    submitBasket()
                }
            }

            if (response is Status.OnError && !preload) {
                errorMessage = response.error.message
                handleError(response.error)
            }
        })
    }

    private var errorMessage : String? = null

    fun showEmptyBasketEvent() {
        emptyBasketEvent.trigger()
    }

    /**
     * With no line ids loaded, it only shows the loading indicator and sends nothing. Otherwise it
     * sends the non-null ids for the first basket id and, on success, reloads in preload mode.
     */
    private fun checkoutBasket() {
        if (productIds.isEmpty()) {
            showLoading()
        } else {
            basketIdRelay.firstHandlingErrors {
                withLoadingEvent(
                    saveBasketUseCase.execute(
                        BasketUseCaseContract.Request(it, productIds.filterNotNull())
                    ), loadingState
                )?.subscribeHandlingErrors { setLoadingFlag() }
            }
        }
    }

    /**
     * A line at quantity 1 is removed. Any other quantity is updated to quantity − 1, with every
     * other field copied from the line. The update is sent only when quantity, id and productId
     * are all non-null.
     */
    private fun changeProductQuantity(currentProduct: ProductsDisplay) {

        if (currentProduct.quantity == 1) {
            basketIdRelay.firstHandlingErrors {
                withLoadingEvent(removeProductUseCase.execute(
                    RemoveFromBasketUseCase.Request(
                        it,
                        currentProduct.id.toString()
                    )
                ), loadingState)?.subscribeHandlingErrors {
                    // bagProducts still holds the list from before the removal, because the reload
                    // has not finished. A size of 1 therefore means the basket is now empty:
                    // reload without the error dialog and keep loading shown.
                    val loadPreloader = bagProducts.size == 1
                    loadBasket(loadPreloader)
                    if (bagProducts.size == 1) {
                        showLoading()
                    }
                    submitItemAddedOrRemovedAnalytics(
                        currentProduct.name ?: "",
                        currentProduct.baseCost ?: 0.0,
                        false
                    )
                }
            }
        } else {
            basketIdRelay.firstHandlingErrors { id ->
                currentProduct.quantity?.let { quantity ->
                    val updateRequest = currentProduct.run {
                        this.id?.let { quantityId ->
                            productId?.let { productId ->
                                UpdateBasketUseCase.Request(
                                    basketId = id,
                                    name = name,
                                    totalCost = baseCost,
                                    quantity = quantity - 1,
                                    specialInstructions = specialInstructions,
                                    recipient = recipientName,
                                    choices = choices,
                                    productId = productId,
                                    id = quantityId
                                )
                            }
                        }
                    }
                    updateRequest?.let {
                        withLoadingEvent(handoffUseCase.execute(updateRequest), loadingState)?.subscribeHandlingErrors {
                            loadBasket()
                            // The cost is the basecost of the first line in the returned basket
                            // with the same productId, or 0.0 if there is none. false marks the
                            // event as a removal.
                            val productCost = it.basket.products
                            ?.firstOrNull{ x ->
                                (x?.productId ?: 0L) == currentProduct.productId
                            }
                            ?.basecost ?: 0.0

                            submitItemAddedOrRemovedAnalytics(currentProduct.name ?:"", productCost, false)
                        }
                    }
                }
            }
        }
    }

    interface ProductActionListener {
        fun onRemoveProduct(product: ProductsDisplay)
        fun onIncrementProduct(product: ProductsDisplay)
    }

    /**
     * Handed to product rows so that their add and remove taps reach this view model.
     */
    val productListener: ProductActionListener =
        ProductActionHandler()

    internal inner class ProductActionHandler :
        BasketViewModel.ProductActionListener {
        // Mirrors the decrement branch of changeProductQuantity with quantity + 1. The analytics
        // call uses its default flag rather than the false used for removals.
        override fun onIncrementProduct(product: ProductsDisplay) {
            logger.d("BasketViewModel", product.toString())
            basketIdRelay.firstHandlingErrors { id ->
                product.quantity?.let { quantity ->
                    val updateRequest = product.run {
                        this.id?.let { quantityId ->
                            productId?.let { productId ->
                                UpdateBasketUseCase.Request(
                                    basketId = id,
                                    name = name,
                                    totalCost = baseCost,
                                    quantity = quantity + 1,
                                    specialInstructions = specialInstructions,
                                    recipient = recipientName,
                                    choices = choices,
                                    productId = productId,
                                    id = quantityId
                                )
                            }
                        }
                    }
                    updateRequest?.let { it ->
                        withLoadingEvent(handoffUseCase.execute(updateRequest), loadingState)?.subscribeHandlingErrors {
                            loadBasket()
                            val productCost = it.basket.products
                                ?.firstOrNull{ x ->
                                    (x?.productId ?: 0L) == product.productId
                                }
                                ?.basecost ?: 0.0
                            submitItemAddedOrRemovedAnalytics(product.name ?:"", productCost)
                        }
                    }
                }
            }
        }

        // Every remove tap goes through changeProductQuantity, which either deletes the line or
        // lowers its quantity by one.
        override fun onRemoveProduct(product: ProductsDisplay) {
            logger.d("BasketViewModel", product.toString())
            changeProductQuantity(product)
        }

    }

    /**
     * First authenticates with the two stored tokens. Only on success, and only when the last
     * handoff method matches the curbside API string, does it fetch details for the current
     * restaurant id. It then fetches the curbside restaurant list and emits whether that list
     * contains the restaurant's external reference id, together with the id ("" when null). In all
     * other cases nothing is emitted.
     */
    fun checkCurbsideRestaurant() {
        addDisposable(priceUseCase.execute(AuthUseCase.Request(config.getAuthToken(), config.getOrderingAuthToken())).subscribe { response ->
            if (response is Status.OnSuccess &&
                preferences.lastHandoffMethod == FulfillmentType.CURBSIDE.apiString) {
                val restaurantRequest = RestaurantDetailsUseCase.Request(
                    "${currentRestaurantId().value}"
                )
                restaurantDetailsUseCase.execute(restaurantRequest).subscribeHandlingErrors {

                    val externalId = it.restaurant.extRefRestaurantId ?: ""
                    restaurantCheckUseCase.execute(
                        CurbsideRestaurantsUseCase.CurbsideRestaurantsRequest()
                    ).subscribeHandlingErrors { result ->
                        enhancedCurbsideEvent.triggerWith(Pair(result.restaurants.contains(externalId),externalId))
                    }
                }
            }
        })
    }

    /**
     * Mutable display copy of one basket line. id identifies the line within the basket, while
     * productId matches menu items and is sent in updates.
     */
    data class ProductsDisplay(
        val name: String?,
        var baseCost: Double?,
        var quantity: Int?,
        var specialInstructions: String?,
        var recipientName: String?,
        val choices: List<Basket.Choice>?,
        var productId: Long? = null,
        var id: Long? = null,
        var showQuantityOnly: Boolean = false
    ){
        override fun toString(): String {
            return "ProductsDisplay(name=$name, basecost=$baseCost, quantity=$quantity" +
                    ", specialinstructions=$specialInstructions, recipientName=$recipientName" +
                    ", choices=$choices, productId=$productId, id=$id, showQuantityOnly=$showQuantityOnly)"
        }
    }

}
