/*
 * Keeps a menu screen's category list and basket total in sync with two incoming streams.
 * bindIdRelay forwards an outside relay into selectedIdRelay, and each non-zero id starts a
 * category fetch; a reply only replaces the list if its id still equals the relay's current value,
 * so late replies for an earlier id are dropped. Each built Category holds a reference to
 * onSelected, which emits selectedCategoryEvent when called. observeBasketId fetches the basket
 * for each non-empty id, then updates the observable total and flag and emits basketTotalEvent.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlin.reflect.KFunction1
import org.koin.core.inject

class MenuViewModel : BaseViewModel() {

    private val categoriesRepo: RestaurantMenuUseCase by inject()
    private val basketRepo: BasketItemContract by inject()
    val categories = FavoriteOrderList<Category>()

    val basketTotal = ObservableField<Double>()
    val hasBasketItems = ObservableBoolean(false)
    /**
     * Starts at 0, which the init filter skips, so no category fetch runs until a real id arrives.
     */
    private var selectedIdRelay: BehaviorRelay<Long> = BehaviorRelay.createDefault(0L)
    val selectedCategoryEvent = EventLiveData<Category>()
    val retryEvent = EventLiveData<Unit>()
    val basketTotalEvent = EventLiveData<BasketItemContract.Response>()

    init {
        // Reload the categories whenever a non-zero id is selected
        addDisposable(selectedIdRelay.filter { id -> id != 0L }.subscribe { id ->
            categoriesRepo.execute(RestaurantMenuUseCase.Request("$id")).subscribeHandlingErrors { res ->
                if (id == selectedIdRelay.value) {
                    categories.clear()
                    // A null image URL becomes an empty string, and every category gets onSelected
                    // as its callback.
                    categories.addAll(res.categories.map { Category(it.id, it.name, it.imageUrl ?: "", ::onSelected) })
                }
            }
        })
        submitScreenViewAnalytics("Menu Category")
    }

    private fun onSelected(category: Category) {
        logger.d("MenuViewModel", "Selected: ${category.id}")
        triggerWith(selectedCategoryEvent, category)
    }

    fun bindIdRelay(value: BehaviorRelay<Long>){
        addDisposable(value.subscribe { selectedIdRelay.accept(it) })
    }

    fun observeBasketId(basketIdRelay: Observable<String>) {
        addDisposable(basketIdRelay.filter { basketId -> basketId.isNotEmpty() }.subscribe { basketId ->
            basketRepo.execute(BasketItemContract.Request(basketId)).subscribeHandlingErrors { res ->
                BasketDisplay(res.basket).total?.toDouble()?.apply {
                    // These run only when the basket total is non-null; a total of 0 sets
                    // hasBasketItems to false.
                    basketTotal.set(this)
                    hasBasketItems.set(this > 0)
                }
                // Runs whether or not a total was found, so observers get every basket response.
                triggerWith(basketTotalEvent, res)
            }
        })
    }

    fun retry() { trigger(retryEvent) }

    data class Category(val id: Long, val name: String, val imageUrl: String, var selectionCallback: KFunction1<Category, Unit>?)

}
