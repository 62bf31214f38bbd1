/*
 * Drives a product detail screen: it loads a product from its restaurant's menu, the product's
 * option groups and the restaurant's capabilities, shows them through data-binding observables,
 * and sends the chosen options to the basket. Loading starts only once productIdRelay and
 * restaurantIdRelay both hold an id other than -1. Each load writes into shared fields. The
 * optionGroups tree of mutable OptionUI flags is the one source for both the options price and the
 * basket content. totalCost follows basePriceRelay plus optionsPriceRelay. An add travels from
 * addToBasket through addClicksRelay, then through the forwarding set up by forwardAddToBasket,
 * into addToBasketRelay, and from there to the basket use case.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.jalroza.domain.models.ProductOptions
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toThrowable
import unnamed.BehaviorRelay
import unnamed.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.disposables.SerialDisposable
import com.jakewharton.rxrelay2.PublishRelay
import org.koin.core.inject

/**
 * Suppresses lint's CheckResult warning for the whole class; that warning flags Rx subscribe calls
 * whose returned Disposable is not kept.
 */
@SuppressLint("CheckResult")
class DetailViewModel : BaseViewModel() {

    /* Use Cases
   ----------------------------------------------------------------------------------------------- */
    private val productOptionsUseCase: ProductOptionsUseCase by inject()
    /**
     * Koin resolves these use cases lazily, on the first access to each property.
     */
    private val menuUseCase: RestaurantMenuUseCase by inject()
    private val basketUseCase: AddProductUseCase by inject()
    private val itemUseCase: RestaurantDetailsUseCase by inject()


    /* Data objects
   ----------------------------------------------------------------------------------------------- */
    val productIdRelay = BehaviorRelay.createDefault(-1L)
    /**
     * -1 means "no id yet", as for productIdRelay; the combineLatest at 111 starts no load while
     * either relay holds it.
     */
    private var restaurantIdRelay = BehaviorRelay.createDefault(-1L)

    /**
     * Set only when a loaded product has a non-null image URL, so a product without one leaves the
     * earlier value in place.
     */
    val imageUrl = ObservableField("")
    val productName = ObservableField<String>()
    val productDescription = ObservableField<String>()
    val baseCalories = ObservableInt(0)
    val maxCalories = ObservableInt(0)

    /**
     * Null until the first successful options load; replaced as a whole tree by each later load.
     */
    var optionGroups: List<OptionGroupUI>? = null
    /**
     * Holds the groups counted for mandatory selection. Either it gets every top-level group, or,
     * for a lone top-level group whose options have modifiers, it stays empty until
     * applyPendingSelection adds the modifier groups of the selected option.
     */
    val selectedOptions = ObservableArrayList<OptionGroupUI>()
    /**
     * Recomputed only inside updateSelectionState.
     */
    val unselectedMandatoryGroupCount = ObservableInt(0)
    val totalCost = ObservableDouble(0.0)
    val specialInstructions = ObservableField("")
    val itemName = ObservableField("")
    val supportsRecipientNames = ObservableBoolean(false)
    val supportsSpecialInstructions = ObservableBoolean(false)

    val isLargeScreen = ObservableBoolean(false)
    /**
     * Fires with the string that was forwarded to addToBasketRelay, after a successful add that
     * carries no error message.
     */
    val basketAddedEvent = EventLiveData<Any>()
    /**
     * A PublishRelay keeps nothing, so a click is dropped when no forwarding subscription from
     * forwardAddToBasket exists.
     */
    private val addClicksRelay = PublishRelay.create<Unit>()
    /** Forwards the clicks of the screen's current view; a view made again (Back from the bag) replaces it. */
    private val addForwarding = SerialDisposable().also { addDisposable(it) }
    /**
     * The init block subscribes to this relay at construction; forwarded values reach the basket
     * request from there.
     */
    private val addToBasketRelay = BehaviorRelay.create<String>()
    /**
     * Both price relays start at 0.0, so the combineLatest at 107 emits at once and totalCost is
     * defined before anything loads.
     */
    private val basePriceRelay = BehaviorRelay.createDefault(0.0)
    private val optionsPriceRelay = BehaviorRelay.createDefault(0.0)

    /**
     * Set by an options load that found a lone top-level group with modifier options; cleared by
     * applyPendingSelection.
     */
    var pendingSelection = false
    /**
     * The group whose first selected option supplies modifier groups in applyPendingSelection;
     * optionSelectedListener also sets it.
     */
    var selectedGroup: OptionGroupUI? = null
    /**
     * The load path emits a group id here, while optionSelectedListener emits an option id.
     */
    val selectedOptionIdEvent = EventLiveData<Long>()

    init {
        addDisposable(addToBasketRelay
                .subscribe {
                    // An empty string sends no request.
                    if (it.isEmpty()) return@subscribe

                    logger.d("DetailViewModel", "Adding product to basket: $it")

                    // The fallback 0 applies only when the relay has no value; the default of -1
                    // passes through unchanged.
                    val productId = productIdRelay.value ?: 0
                    val specialInstructions = specialInstructions.get() ?: ""
                    val itemName = itemName.get() ?: ""
                    // Example: option a1 is selected and its modifier group holds a selected b1;
                    // collecting gives [a1, b1], one level before the next.
                    val selectedOptions = collectSelectedOptions(optionGroups).toProductOptions()

                    // Each add makes a new subscription, and its Disposable joins the view model's
                    // list.
                    addDisposable(basketUseCase
                            .execute(AddProductUseCase
                                    .AddProductRequest(it, productId, selectedOptions, specialInstructions, itemName))
                            .subscribe { status ->
                                when (status) {
                                    is Status.OnSuccess -> {
                                        logger.d("DetailViewModel", "Product ID: ${productIdRelay.value} added to basket")

                                        // A success can still carry errors. The first one with a
                                        // non-empty message is shown as a dialog, and
                                        // basketAddedEvent is then not fired.
                                        val upgradeError = status.value.errors.firstOrNull { !it.message.isNullOrEmpty() }

                                        if (upgradeError != null) {
                                            dialogEvent.triggerWith(
                                                    UpgradeDialogModel(
                                                        MappedDialogString(DialogResult.ERROR),
                                                        TextString(upgradeError.message ?: ""),
                                                        MappedDialogString(DialogResult.OK)))
                                            return@subscribe
                                        }

                                        // `it` here is the outer string from addToBasketRelay, not
                                        // the status.
                                        basketAddedEvent.triggerWith(it)
                                    }

                                    is Status.OnError -> {
                                        // When the error has no cause, a bare Throwable is logged
                                        // instead.
                                        logger.e("DetailViewModel", "Error adding to basket", status.error.cause ?: Throwable())
                                        handleRestaurantError(status.error)
                                    }
                                    else -> {}
                                }
                            })
                })

        addDisposable(Observables
                .combineLatest(basePriceRelay, optionsPriceRelay)
                .subscribe { totalCost.set(it.first + it.second) })

        // Each emission in which both ids are set starts all three loads again, and their results
        // write the same fields as they arrive.
        addDisposable(Observables
                .combineLatest(productIdRelay, restaurantIdRelay)
                .subscribe {
                    val (productId, restaurantId) = it

                    if (productId != -1L && restaurantId != -1L) {
                        logger.d("DetailViewModel", "Product ID: $productId")
                        logger.d("DetailViewModel", "Restaurant ID: $restaurantId")

                        addDisposable(menuUseCase
                                .execute(RestaurantMenuUseCase.Request(restaurantId.toString()))
                                .subscribe { menuResult ->
                                    when (menuResult) {
                                        is Status.OnSuccess -> {
                                            // Searches every category, treats null product lists
                                            // as empty and takes the first id match; with no match
                                            // the fields keep their values.
                                            val product = menuResult.value.categories
                                                    .flatMap { category -> category.products ?: emptyList() }
                                                    .firstOrNull { it.id == productId }

                                            if (product != null) {
                                                product.imageUrl?.let { imageUrl.set(it) }
                                                productName.set(product.name)
                                                productDescription.set(product.description)
                                                baseCalories.set(product.baseCalories)
                                                maxCalories.set(product.maxCalories)
                                                basePriceRelay.accept(product.cost)
                                            }

                                            // Runs even when options have not loaded yet, in which
                                            // case the options price is 0.0 because optionGroups
                                            // is null.
                                            updateSelectionState()
                                        }

                                        is Status.OnError -> {
                                            logger.e("DetailViewModel", "Error loading menu", menuResult.error.toThrowable())
                                            handleRestaurantError(menuResult.error)
                                        }
                                        else -> {}
                                    }
                                })

                        addDisposable(productOptionsUseCase
                                .execute(ProductOptionsUseCase.Request(productId))
                                .subscribe { productOptionsResult ->
                                    when (productOptionsResult) {
                                        is Status.OnSuccess -> {
                                            logger.d("DetailViewModel", "Option group count: ${productOptionsResult.value.productOptions.groups.size}")
                                            // Cleared before the rebuild so groups from an earlier
                                            // load do not stay counted.
                                            selectedOptions.clear()

                                            // Mapping builds the whole nested tree through the
                                            // OptionGroupUI and OptionUI constructors, with
                                            // default options already selected.
                                            optionGroups = productOptionsResult.value.productOptions.groups.map { OptionGroupUI(it) }

                                            val topLevelGroup = optionGroups?.takeIf { it.size == 1 }?.get(0)

                                            // Example: a single "Size" group whose options carry
                                            // modifier groups defers the selection; two top-level
                                            // groups are both added at once at 167.
                                            if (topLevelGroup != null && topLevelGroup.options.any { it.modifiers.isNullOrEmpty().not() }) {
                                                pendingSelection = true

                                                selectedOptionIdEvent.triggerWith(topLevelGroup.id)
                                                selectedGroup = topLevelGroup
                                            } else {
                                                optionGroups?.let { selectedOptions.addAll(it) }
                                            }

                                            updateSelectionState()
                                        }

                                        is Status.OnError -> {
                                            logger.e("DetailViewModel", "Error loading product details", productOptionsResult.error.toThrowable())
                                            handleRestaurantError(productOptionsResult.error)
                                        }
                                        else -> {}
                                    }
                                })

                        // Only the two support flags are taken from the result;
                        // subscribeHandlingErrors takes care of failures.
                        itemUseCase.execute(RestaurantDetailsUseCase.Request(restaurantId.toString()))
                                .subscribeHandlingErrors {
                            supportsRecipientNames.set(it.restaurant.supportsRecipientNames)
                            supportsSpecialInstructions.set(it.restaurant.supportsSpecialInstructions)
                        }
                    }
                })
    }

    /**
     * Selects the group nested under the given option and reports the option id
     */
    val optionSelectedListener: (Long) -> Unit = { optionId ->
        val group = findGroupForOption(optionGroups, optionId)

        if (group != null) {
            // Reached only for an option that has at least one modifier group, since
            // findGroupForOption returns null otherwise.
            selectedGroup = group
            selectedOptionIdEvent.triggerWith(optionId)
        }
    }

    /**
     * Every call adds one more subscription; each value copied into restaurantIdRelay sets off the
     * combineLatest at 111.
     */
    fun bindRestaurantId(value: BehaviorRelay<Long>) {
        addDisposable(value.subscribe { restaurantIdRelay.accept(it) })
    }

    /**
     * Forwards the latest value of the source to the add to basket relay each time add is clicked
     */
    fun forwardAddToBasket(source: Observable<String>?) {
        // A null source leaves any earlier forwarding in place.
        if (source != null) {
            // Each click sends the source's latest value, waiting for its first one if it has none
            // yet; a new source value alone sends nothing, and no click is replayed.
            addForwarding.set(addClicksRelay.switchMap { source.take(1) }.subscribe { addToBasketRelay.accept(it) })
        }
    }

    fun addToBasket() {
        addClicksRelay.accept(Unit)
        // Logs the current totalCost at click time, whether or not the add later succeeds.
        submitItemAddedOrRemovedAnalytics(productName.get() ?: "", totalCost.get())
    }

    fun trackItemSelected(item: String?) {
        // A null or empty item logs no event.
        if (item.isNullOrEmpty()) return
        analytics.logEvent("Item Selected",
                hashMapOf(Pair("Item", item)))
    }

    private fun totalOptionsCost(options: List<OptionGroupUI>?): Double {
        // Recurses into modifiers only beneath options selected or with a positive count, as the
        // basket request does. Example: a multi-choice option costing 1.5 with
        // selectedCount 2 plus a selected single-choice option costing 0.75 gives 3.75.
        return options?.sumByDouble {
            // Multi-choice groups price an option by selectedCount and ignore selected; other
            // groups use selected and ignore selectedCount.
            it.options.sumByDouble { option ->
                option.cost * (if (it.multiChoice)
                                option.selectedCount
                            else
                                if (option.selected) 1
                                else 0) +
                        (if (option.selected || option.selectedCount > 0) totalOptionsCost(option.modifiers) else 0.0)
            }
        } ?: 0.0
    }

    /**
     * Searches depth first through option groups and their modifiers; the group it returns becomes
     * selectedGroup.
     */
    private fun findGroupForOption(options: List<OptionGroupUI>?, optionId: Long): OptionGroupUI? {
        options?.forEach {
            it.options.forEach { innerOption ->
                if (innerOption.id == optionId) {
                    // Returns only the first modifier group of the matching option; an option with
                    // modifiers of null or empty is found but yields null. Its own nested groups
                    // are not searched once it matches.
                    return innerOption.modifiers?.firstOrNull()
                }

                // A non-matching option's own modifier groups are searched before its siblings.
                val found = findGroupForOption(innerOption.modifiers, optionId)

                if (found != null) {
                    return found
                }
            }
        }

        return null
    }

    /**
     * The mandatory count looks only at groups in selectedOptions, while the price covers the
     * whole optionGroups tree.
     */
    private fun updateSelectionState() {
        // Count mandatory groups that still have no selected option
        val count = selectedOptions
                .map { it.mandatory && it.options.none { option -> option.selected } }
                .count { it }

        unselectedMandatoryGroupCount.set(count)
        optionsPriceRelay.accept(totalOptionsCost(optionGroups))
    }


    /**
     * Example: "Size" has Large selected, and Large has modifiers [Toppings, Sauce]; both groups
     * are added once, and the count and price are recomputed.
     */
    fun applyPendingSelection() {
        if (pendingSelection) {
            pendingSelection = false
            // With no selected option nothing is added, but the pending flag has already been
            // cleared.
            selectedGroup?.options?.firstOrNull { it.selected }?.modifiers?.let { selectedOptions.addAll(it) }
        }

        updateSelectionState()
    }

    fun refreshState() {
        updateSelectionState()
    }

    private fun collectSelectedOptions(options: List<OptionGroupUI>?): List<OptionUI> {
        if (options == null) return emptyList()

        val allOptions = options.flatMap { it.options }
        // Uses the same test as totalOptionsCost, so the price and the basket content cover the
        // same options.
        val selected = allOptions.filter { it.selected || it.selectedCount > 0 }
        val nested = selected.flatMap { collectSelectedOptions(it.modifiers) }

        return selected + nested
    }

    private fun List<OptionUI>.toProductOptions(): List<ProductOptions.Option> {
        val results = arrayListOf<ProductOptions.Option>()

        for (option in this) {
            // Only id, name and cost are carried over; the other fields are passed as null or
            // false.
            results.add(ProductOptions
                    .Option(option.id, option.name, null, option.cost, null, null, false, null, null, null).apply {
                        // A selected single-choice option with selectedCount 0 is sent with count
                        // 1; a multi-choice count of 3 is sent as 3.
                        count = option.selectedCount.coerceAtLeast(1).toLong()})
        }

        return results
    }

    data class OptionGroupUI(
            val id: Long,
            val description: String,
            val mandatory: Boolean,
            val available: Boolean,
            val multiChoice: Boolean,
            val choiceQuantityIncrement: Int?,
            val maxAggregateQuantity: Int?,
            val maxChoiceQuantity: Int?,
            val maxSelects: Int?,
            var options: List<OptionUI>) {

        /**
         * Missing values default as follows: description to empty, mandatory to false,
         * availability to "now", then "always", then false. multiChoice comes from
         * supportsChoiceQuantity, and choiceQuantityIncrement defaults to 1.
         */
        constructor(optionGroup: ProductOptions.OptionGroup): this(
                optionGroup.id,
                optionGroup.description.orEmpty(),
                optionGroup.mandatory ?: false,
                optionGroup.availability?.now ?: optionGroup.availability?.always ?: false,
                optionGroup.supportsChoiceQuantity ?: false,
                optionGroup.choiceQuantityIncrement ?: 1,
                optionGroup.maxAggregateQuantity,
                optionGroup.maxChoiceQuantity,
                optionGroup.maxSelects,
                optionGroup.options?.map { OptionUI(it) } ?: emptyList())

        /**
         * Runs only at construction, so back-references are set just for the options list given
         * then.
         */
        init {
            options.forEach { it.parentGroup = this }
        }
    }

    data class OptionUI(
            val id: Long,
            val name: String,
            val cost: Double,
            val baseCalories: Int?,
            val maxCalories: Int?,
            val available: Boolean,
            val imageUrl: String,
            val modifiers: List<OptionGroupUI>?,
            var parentGroup: OptionGroupUI? = null,
            var selected: Boolean = false,
            var previousSelected: Boolean = false) {

        /**
         * Declared in the body, so it is outside the data class's equals, hashCode and copy; it
         * starts at 0.
         */
        var selectedCount = 0

        /**
         * selected starts from isDefault, so default options count toward the price and the basket
         * right after loading.
         */
        constructor(option: ProductOptions.Option): this(
                option.id,
                option.name.orEmpty(),
                option.cost ?: 0.0,
                option.baseCalories,
                option.maxCalories,
                option.availability?.now ?: option.availability?.always ?: false,
                option.imageUrl.orEmpty(),
                option.modifiers?.map { OptionGroupUI(it) },
                selected = option.isDefault)
    }
}
