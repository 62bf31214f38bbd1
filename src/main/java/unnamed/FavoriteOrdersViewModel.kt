/*
 * Backs a favorite-orders screen: it loads the user's favorites into an observable list, and turns
 * list callbacks into basket creation, reloads and one-shot events for the view. Each network step
 * is a use case subscribed through subscribeHandlingErrors, and both loading and adding to a
 * basket first re-check authorization with the two stored tokens. nameDialogEnabled links the
 * steps: once a favorite has been added to a basket, the next delete callback asks for
 * confirmation through a dialog before adding again.
 */
package unnamed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.models.FavoriteOrder
import com.jalroza.domain.utils.config.ConfigHelperInterface
import org.koin.core.inject

class FavoriteOrdersViewModel : BaseViewModel(), FavoriteOrderListener {

    private val authTokenStore by inject<StringStore>()
    private val statusUseCase by inject<AuthUseCase>()
    private val favoriteOrdersUseCase by inject<FavoriteOrdersUseCase>()
    private val basketUseCase by inject<FaveBasketUseCase>()
    private val configHelper by inject<ConfigHelperInterface>()
    private val favoriteOrderUseCase by inject<BasketIdUseCase>()

    private val favoriteOrdersList = ObservableArrayList<FavoriteOrder>()
    /**
     * Holds this view model as the FavoriteOrderListener, so the bound layout can route item
     * callbacks back here.
     */
    private val listenerStream = ObservableField<FavoriteOrderListener>(this)
    private val selectedFavoriteOrder = ObservableField<FavoriteOrder>()
    /**
     * Starts false; onFavoriteAddedToBasket sets it, after which onFavoriteDeleted shows the
     * replace dialog instead of adding at once.
     */
    private val nameDialogEnabled = ObservableBoolean()
    private val hasFavorites = ObservableBoolean(true)
    private val selectedOrderEvent = SingleEvent<FavoriteOrder>()
    private val orderNameEvent = SingleEvent<String>()
    private val viewBasketUriEvent = SingleEvent<String>()

    /**
     * Fetches favorites only when the auth check reports isAuth true and the stored auth token is
     * non-empty; a false or null answer leaves the current list unchanged.
     */
    fun loadFavoriteOrders() {
        subscribeHandlingErrors(
            disposable = statusUseCase.execute(
                AuthUseCase.Request(
                    authTokenStore.getAuthToken(),
                    authTokenStore.getOrderingAuthToken()
                )
            ),
            handle = { response ->
                if (response.isAuth == true && authTokenStore.getAuthToken().isNotEmpty()) {
                    subscribeHandlingErrors(
                        disposable = favoriteOrdersUseCase.execute(FavoriteOrdersUseCase.Request()),
                        handle = { favoriteOrdersStatus ->
                            setFavoriteOrders(favoriteOrdersStatus.orders)
                        }
                    )
                }
            }
        )
    }

    @Suppress("KotlinDeprecation")
    private fun setFavoriteOrders(favoriteOrdersList: List<FavoriteOrder>) {
        this.favoriteOrdersList.clear()
        favoriteOrdersList.forEach {
            // Inside the loop the unqualified name is the parameter, so each pass flags the
            // incoming list's last order; an empty list skips the loop and never calls last().
            favoriteOrdersList.last().isSelected = true
            this.favoriteOrdersList.add(it)
        }
        // hasFavorites starts true and is set on each load from whether any orders were returned.
        if (!favoriteOrdersList.isNullOrEmpty()) {
            hasFavorites.set(true)
        } else {
            hasFavorites.set(false)
        }
    }

    /**
     * Re-checks authorization, then builds a basket from the order id, sending an empty string
     * when the id is null; any answer other than true does nothing.
     */
    private fun addFavoriteToBasket(orderId: String?) {
        subscribeHandlingErrors(
            disposable = statusUseCase.execute(
                AuthUseCase.Request(
                    authTokenStore.getAuthToken(),
                    authTokenStore.getOrderingAuthToken()
                )
            ),
            handle = { isAuth ->
                when (isAuth.isAuth) {
                    true -> {
                        subscribeHandlingErrors(
                            disposable = basketUseCase.execute(FaveBasketUseCase.Request(orderId ?: "")),
                            handle = { basketFromFavoriteOrderStatus ->
                                onFavoriteAddedToBasket(basketFromFavoriteOrderStatus.basketId)
                            }
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Publishes the basket id, arms the replace-bag dialog for later deletes, and publishes the
     * configured basket URI, or an empty string when none is set.
     */
    private fun onFavoriteAddedToBasket(bid: String) {
        triggerWith(orderNameEvent, bid)
        setNameDialogEnabled(true)
        triggerWith(viewBasketUriEvent, configHelper.viewBasketUri ?: "")
    }

    /**
     * A null id is sent as 0; on success the whole list is reloaded, which repeats the auth check.
     */
    override fun onFavoriteSelected(favoriteOrder: FavoriteOrder) {
        subscribeHandlingErrors(
            disposable = favoriteOrderUseCase.execute(BasketIdUseCase.Request(favoriteOrder.id ?: 0)),
            handle = {
                loadFavoriteOrders()
            }
        )
    }

    override fun onFavoriteDeleted(favoriteOrder: FavoriteOrder) {
        setSelectedFavoriteOrder(favoriteOrder)
        // A null id reaches the dialog or the basket as the string "null", since toString is
        // called on it.
        if (nameDialogEnabled.get()) {
            showReplaceBagDialog(favoriteOrder.id.toString(), favoriteOrder.orderName.toString())
        } else {
            addFavoriteToBasket(favoriteOrder.id.toString())
        }
    }

    override fun onFavoriteEdited(favoriteOrder: FavoriteOrder) {
        triggerWith(selectedOrderEvent, favoriteOrder)
    }

    fun getFavoriteOrders(): ObservableArrayList<FavoriteOrder> = favoriteOrdersList
    fun getListenerStream(): ObservableField<FavoriteOrderListener> = listenerStream
    fun getSelectedOrderEvent(): SingleEvent<FavoriteOrder> = selectedOrderEvent
    fun getSelectedFavoriteOrder(): FavoriteOrder? = selectedFavoriteOrder.get()
    fun getSelectedFavoriteOrderLiveData(): ObservableField<FavoriteOrder> = selectedFavoriteOrder
    fun getOrderNameEvent(): SingleEvent<String> = orderNameEvent
    fun getViewBasketUriEvent(): SingleEvent<String> = viewBasketUriEvent
    fun getHasFavorites(): ObservableBoolean = hasFavorites
    fun setSelectedFavoriteOrder(favoriteOrder: FavoriteOrder) {
        selectedFavoriteOrder.set(favoriteOrder)
    }

    fun setNameDialogEnabled(isEnable: Boolean) {
        nameDialogEnabled.set(isEnable)
    }

    /**
     * Posts the dialog model on the inherited dialogEvent; the order name fills the message, and
     * only the positive button adds the favorite to a basket.
     */
    private fun showReplaceBagDialog(basketId: String, name: String?) {
        triggerWith(
            dialogEvent,
            UpgradeDialogModel(
                title = DialogButtonModel(ActiveBagDialogKey.RECENT_DIALOG_TITLE),
                message = DialogButtonModel(ActiveBagDialogKey.ACTIVE_BAG_MESSAGE, name),
                positiveText = DialogButtonModel(ActiveBagDialogKey.ACTIVE_BAG_YES),
                negativeText = DialogButtonModel(ActiveBagDialogKey.ACTIVE_BAG_NO),
                positiveAction = { addFavoriteToBasket(basketId) }
            )
        )
    }
}
