/*
 * Keeps the product list for one menu category of one restaurant. Restaurant ids arrive through
 * bindRestaurantId and category ids through categoryIdRelay. Each pair the combiner emits cancels
 * any pending menu request and starts a new one, and a successful result replaces the contents of
 * selectedProducts. Each product holds a reference to onSelected, so a selection comes back here
 * and is republished on selectionEvents.
 */
package unnamed

import com.jalroza.domain.models.Menu
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toThrowable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BehaviorRelay
import kotlin.reflect.KFunction2

class ProductsViewModel : BaseViewModel() {
  /**
   * Resolved from the Koin root scope on first access, not at construction.
   */
  private val menuUseCaseLazy = getKoin().rootScope.let { scope -> lazy { scope.get<RestaurantMenuUseCase>() } }

  private val menuUseCase: RestaurantMenuUseCase
    get() = menuUseCaseLazy.value

  data class ProductDisplay(
    val id: Long,
    val name: String,
    val imageUrl: String,
    var onSelected: KFunction2<ProductDisplay, Any, Unit>?
  ) {
    /**
     * A missing name or image URL becomes an empty string.
     */
    constructor(product: Menu.Product, onSelected: KFunction2<ProductDisplay, Any, Unit>) :
      this(product.id, product.name ?: "", product.imageUrl ?: "", onSelected)
  }

  val selectedProducts = FavoriteOrderList<ProductDisplay>()
  val categoryIdRelay: BehaviorRelay<Long> = BehaviorRelay.create()

  private var restaurantIdRelay: BehaviorRelay<Long> = BehaviorRelay.create()

  val selectionEvents = EventLiveData<Pair<ProductDisplay, Any>>()

  init {
    // load products and listen to id changes
    var pendingRequest: Disposable? = null
    ObservableCombiner.combineToPair(
      restaurantIdRelay,
      categoryIdRelay
    )
      .doOnDispose { pendingRequest?.dispose() }
      .subscribe { (restaurantId, categoryId) ->
        pendingRequest?.dispose()
        menuUseCase.execute(
          RestaurantMenuUseCase.Request(
            restaurantId = "$restaurantId"
          )
        )
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe {
            when (it) {
              is Status.OnSuccess -> {
                // A missing category empties the list, while statuses other than success leave it
                // untouched.
                val products = it.value.categories.firstOrNull { it.id == categoryId }?.products
                if (products != null) {
                  selectedProducts.apply {
                    clear()
                    addAll(products.map { ProductDisplay(it, this@ProductsViewModel::onSelected) })
                  }
                } else {
                  selectedProducts.clear()
                }
              }
              else -> {}
            }
            if (it is Status.OnError) {
              logger.e(
                "Products.init",
                "Failed getting menu",
                it.error.toThrowable()
              )
              handleError(it.error)
            }
          }
          .also { pendingRequest = it }
      }
      .let { addDisposable(it) }
  }

  fun trackCategorySelected(categoryName: String?) {
    // Null or empty names log nothing.
    if (categoryName.isNullOrEmpty()) return
    val properties = HashMap<String, String>()
    properties["Category"] = categoryName

    analytics.logEvent("Category Selected", properties)
  }

  private fun onSelected(product: ProductDisplay, extras: Any) {
    logger.d(
      "ProductsViewModel",
      "Selected: ${product.id}"
    )
    selectionEvents.triggerWith(Pair<ProductDisplay, Any>(product, extras))
  }

  /**
   * Forwards every value of the given relay into the private one, and the subscription is kept
   * with the view model's disposables.
   */
  fun bindRestaurantId(value: BehaviorRelay<Long>) {
    value.subscribe {
      restaurantIdRelay.accept(it)
    }.let { addDisposable(it) }
  }
}
