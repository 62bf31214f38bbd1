/*
 * Holds the payment-method screen state: a list of methods built from billing accounts plus
 * locally held credit and gift cards, the selections on that list, and how the subtotal is split
 * across them. setBasketId, and the giftCards and creditCards lists, should be set before
 * loadBillingAccounts, because each load rebuilds paymentMethods from the response and those two
 * lists. When a method is toggled, the listener applies the selection rules and then calls
 * recalculateTotals, which fills balanceToBeCharged on each method and derives the amount still to
 * pay. updatePaymentMethodUi then reports the selection through one of several events, chosen by
 * how many methods are selected and of what kind.
 */
package unnamed

import com.jalroza.domain.models.CreditCard
import com.jalroza.domain.models.GiftCard
import com.jalroza.domain.models.PaymentCard
import com.jalroza.domain.models.PaymentCard.PaymentType
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.currencyFormat
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.inject
import java.text.NumberFormat
import java.util.Locale

class PaymentMethodViewModel : BaseViewModel() {

    val cardsClearedEvent = SingleEvent<Unit>()
    val paymentsResetEvent = SingleEvent<Unit>()
    val newCardEvent = SingleEvent<PaymentMethodUI?>()
    val existingCardEvent = SingleEvent<PaymentMethodUI?>()
    val paymentMethodsEvent = SingleEvent<List<PaymentMethodUI>>()
    val creditCardEvent = SingleEvent<CreditCard>()
    val addCreditCardEvent = SingleEvent<Unit>()
    val addGiftCardEvent = SingleEvent<Unit>()
    val multiplePaymentLive = MutableBooleanLiveData(false)

    val subtotalLabel = yb<String>("")
    private val basketIdRelay = BehaviorRelay.create<String>()
    private val billingAccountsUseCase by inject<BillingAccountsUseCase>()
    private val billingAccountUseCase by inject<BillingAccountUseCase>()
    val paymentMethods = FavoriteOrderList<PaymentMethodUI>()
    val hasBillingScheme = MutableBooleanLiveData(false)
    /**
     * Written only by findFirstSelected, so it is stale until that runs after a selection change.
     */
    var firstSelected: PaymentMethodUI? = null
    /**
     * Merged into paymentMethods on the next loadBillingAccounts; changing it has no effect until
     * then.
     */
    var giftCards: List<GiftCard?>? = mutableListOf()
    /**
     * Overwritten from each billing accounts response, before the gift cards are merged, so those
     * cards get the new id.
     */
    var giftCardSchemeId: Long? = null
    var creditCards: List<CreditCard?>? = mutableListOf()
    /**
     * Only setSubtotal changes this; the selection rules and recalculateTotals both measure gift
     * card balances against it.
     */
    var subtotal: Double = 0.0
        private set
    val totalAmount = yb<Double>()
    val hasCards = MutableBooleanLiveData(false)
    val totalLabel = yb<String>("")

    fun triggerClearCards() {
        trigger(cardsClearedEvent)
    }

    fun triggerResetPayments() {
        trigger(paymentsResetEvent)
    }

    val listener = object : PaymentMethodListener {
        // The account id is narrowed with toInt for the request. Loading and success do nothing;
        // on error the whole list is reloaded before the error is handled.
        override fun onDismiss(accountId: Long) {
            logger.d("ActionInterface.onDismiss", "Dismiss for accountId: $accountId")
            addDisposable(billingAccountUseCase.execute(BillingAccountUseCase.Request(accountId.toInt())).subscribe {
                when(it) {
                    is Status.OnLoading -> {}
                    is Status.OnSuccess -> { }
                    is Status.OnError -> {
                        loadBillingAccounts()
                        handleError(it.error)
                    }
                }
            })
        }

        // Returns a map from account id to false for every method these rules turned off; methods
        // switched on are not reported. Every method's selection is first reset from oldList, so
        // the toggled id counts as selected only if oldList contains it.
        override fun onPaymentSelected(id: Long?, selected: Boolean, oldList: List<Long>): HashMap<Long, Boolean> {
            logger.d("PaymentMethodViewModel", "Selected: $id, $selected")
            val changed = HashMap<Long, Boolean>()
            paymentMethods.forEach { it.isSelected = oldList.contains(it.accountId) }
            if (!selected) {
                //selected was turned off
                recalculateTotals()
                return changed
            }
            // Null when no method has this id; every rule below that compares against it is then
            // skipped, but cash is still turned off.
            val isSelectedSelected: PaymentMethodUI? = paymentMethods.find { it.accountId == id }
            // Filtered from paymentMethods, so these are the same objects, ordered by balance from
            // lowest to highest.
            val giftCardCandidates = paymentMethods.filter { it.cardType == PaymentType.GIFT_CARD }
                    .sortedWith(PaymentOrderComparator<PaymentMethodUI>())

            //Only turn on cash if cash was selected, only cash otherwise use any other combination including multiple cards
            if (isSelectedSelected?.cardType == PaymentType.CASH) {
                // Cash excludes everything else: all other selected methods are turned off and the
                // totals are recomputed.
                paymentMethods.forEach {
                    if (it.isSelected == true && it.cardType != PaymentType.CASH) {
                        it.isSelected = false
                        changed[it.accountId.orZero()] = false
                    }
                }
                recalculateTotals()
                return changed
            } else {
                //If cash is selected turn that off.
                paymentMethods.forEach {
                    if (it.cardType == PaymentType.CASH && it.isSelected == true) {
                        it.isSelected = false
                        changed[it.accountId.orZero()] = false
                    }
                }
            }
            //If credit card is selected uncheck everything else except for gift cards
            if (isSelectedSelected?.cardType == PaymentType.CREDIT_CARD) {
                // At most one credit card stays selected. Cash was already turned off above, so in
                // practice this clears the other credit cards.
                paymentMethods.forEach {
                    if (it.isSelected == true && it != isSelectedSelected &&
                            (it.cardType == PaymentType.CREDIT_CARD || it.cardType == PaymentType.CASH)) {
                        it.isSelected = false
                        changed[it.accountId.orZero()] = false
                    }
                }
            }

            if (isSelectedSelected?.cardType == PaymentType.GIFT_CARD) {
                //If nothing is left to pay, turn off the other selected gift cards
                paymentMethods.forEach {
                    // This reads the total from before this toggle, since recalculateTotals has
                    // not yet run for the new selection.
                    if (totalAmount.i().orZero() == 0.0) {
                        if (it.isSelected == true && it.cardType == PaymentType.GIFT_CARD &&
                                it != isSelectedSelected) {
                            it.isSelected = false
                            changed[it.accountId.orZero()] = false
                        }
                    }
                }
            }
            //If the selected gift card covers the subtotal, uncheck credit cards
            if (isSelectedSelected != null && isSelectedSelected.cardType == PaymentType.GIFT_CARD) {
                // A gift card whose balance covers the whole subtotal makes credit cards
                // unnecessary, so they are cleared before creditCardSelected is computed below.
                if (isSelectedSelected.balance.orZero() >= subtotal) {
                    paymentMethods.forEach {
                        if (it.isSelected == true && it.cardType == PaymentType.CREDIT_CARD) {
                            it.isSelected = false
                            changed[it.accountId.orZero()] = false
                        }
                    }
                }
            }
            //Keep selected gift cards, lowest balance first, while there is something left to pay
            var totalRemaining = subtotal
            val creditCardSelected = paymentMethods.any { it.cardType == PaymentType.CREDIT_CARD && it.isSelected == true }
            // Walks the selected gift cards from lowest balance up. Example: subtotal 50, gift
            // cards 20 and 40 selected, plus a credit card, and the newly toggled card is a third
            // one. The 20 card fits, leaving 30; the 40 card exceeds 30 and is not the toggled
            // one, so it is turned off. Without a credit card it would stay on and the remainder
            // would not shrink.
            for (it in giftCardCandidates) {
                if (it.isSelected == true) {
                    // Once the subtotal is used up, any further gift card except the one just
                    // toggled is turned off.
                    if (totalRemaining <= 0.0 && it != isSelectedSelected) {
                        //Nothing left to pay, turn this gift card off
                        it.isSelected = false
                        paymentMethods.find { found -> found.accountId == it.accountId }?.isSelected = false
                        changed[it.accountId.orZero()] = false
                    } else if (it.balance.orZero() > totalRemaining) {
                        if (creditCardSelected && (it != isSelectedSelected)) {
                            it.isSelected = false
                            paymentMethods.find { found -> found.accountId == it.accountId }?.isSelected = false
                            changed[it.accountId.orZero()] = false
                        }
                    } else {
                        //Card fits, subtract its balance
                        totalRemaining -= it.balance.orZero()
                    }
                }
            }
            recalculateTotals()
            return changed
        }
    }

    /**
     * Must run before loadBillingAccounts, which reads the relay's current value and sends an
     * empty id if none was set.
     */
    fun setBasketId(basketId: String) {
        basketIdRelay.accept(basketId)
    }

    fun selectedPaymentMethods(): List<PaymentMethodUI> {
        return paymentMethods.filter { it.isSelected == true }
    }

    fun hasMultipleSelected(): Boolean {
        return paymentMethods.filter { it.isSelected == true }.size > 1
    }

    fun setSubtotal(amount: Double) {
        subtotal = amount
        // The label is formatted with currencyFormat, while totalAmount receives the unformatted
        // amount.
        subtotalLabel.j(currencyFormat.format(subtotal))
        totalAmount.j(amount)
    }

    fun findFirstSelected() {
        firstSelected = paymentMethods.find { it.isSelected == true }
    }


    /**
     * Updates the non viewmodel ui to reflect the selections
     */
    fun updatePaymentMethodUi() {
        // firstSelected must be refreshed first, because every branch below reads it.
        findFirstSelected()
        if (hasMultipleSelected()) {
            // Branch order matters: several selected methods always win, then a single credit card
            // entered as creditcard. Otherwise a method without newGiftCard, including no
            // selection at all, goes to newCardEvent with a possibly null value.
            trigger(paymentMethodsEvent, selectedPaymentMethods())
        } else if (firstSelected?.cardType == PaymentType.CREDIT_CARD &&
                firstSelected?.billingMethod == "creditcard") {
            trigger(creditCardEvent, CreditCard(firstSelected?.cardNumber,
                    firstSelected?.expiryYear,
                    firstSelected?.expirymonth,
                    firstSelected?.cvv,
                    firstSelected?.zipCode,
                    firstSelected?.saveCard))
        } else if (firstSelected?.newGiftCard == null) {
            trigger(newCardEvent, firstSelected)
        } else {
            trigger(existingCardEvent, firstSelected)
        }
    }

    fun loadBillingAccounts() {
        // Results are observed on the main thread. The list is cleared and rebuilt in order:
        // server accounts, then local credit cards, then local gift cards.
        billingAccountsUseCase.execute(BillingAccountsUseCase.Request(basketIdRelay.value.orEmpty())).observeOn(AndroidSchedulers.mainThread()).subscribeHandlingErrors {
            giftCardSchemeId = it.giftCardSchemeId
            paymentMethods.clear()
            val found =  mutableListOf<PaymentMethodUI>()
            if (it.billingAccounts.isNotEmpty()) {
                found.addAll(it.billingAccounts.map { PaymentMethodUI(it) })
                paymentMethods.addAll(found)
            }
            if (!creditCards.isNullOrEmpty()) {
                creditCards?.forEach { card ->
                    paymentMethods.add(card?.let { PaymentMethodUI(it) })
                }
            }
            if (!giftCards.isNullOrEmpty()) {
                giftCards?.forEach { card ->
                    giftCardSchemeId?.let { id ->
                        card?.billingSchemeId = id
                    }
                    paymentMethods.add(card?.let { PaymentMethodUI(it) })
                }
            }
            // True only when the response carried a gift card scheme id.
            hasBillingScheme.value = giftCardSchemeId != null
        }
    }

    fun submitPaymentScreenAnalytics(basketDisplay: BasketDisplay?) {
        try {
            val attributes = hashMapOf<String, String>().apply {
                this["Screen Name"] = "Payment Method"
                // A null basket or field becomes the text "null" here, because toString is called
                // on a nullable value.
                this["Delivery Time Type"] = basketDisplay?.timeMode.toString()
                this["Earliest Available"] = basketDisplay?.earliestReadyTime.toString()
                basketDisplay?.timeWanted?.let {
                    if (it.isNotEmpty()) {
                        this["Delivery Time Selected"] = it.toString()
                    }
                }
                // Collects the descriptions of every discount not of type Coupon; the list's
                // toString gives text such as "[a, b]" for Offer Name.
                ArrayList<String>().run {
                    basketDisplay?.discounts?.forEach {
                        if(it?.type != "Coupon"){
                            add(it?.description.orEmpty())
                        }
                    }
                    if (isNotEmpty()) {
                        this@apply["Offer Name"] = this@run.toString()
                    }
                }
                basketDisplay?.coupon?.couponCode?.let {
                    if (it.isNotEmpty()) {
                        this["Coupon Code"] = it
                    }
                }
            }
            analytics.logEvent("Screen View", attributes)
        } catch (ex: Exception) {
            logger.e("PaymentMethodViewModel", "submitPaymentScreenAnalytics() Exception:", ex)
        }
    }

    fun recalculateTotals() {
        //recalculate total and selected
        //Gift cards used in lowest to highest balance order
        //Credit cards treat like a normal card

        paymentMethods.forEach {
            // Charged amounts are cleared first so methods that were deselected keep no stale
            // amount.
            it.balanceToBeCharged = 0.0
        }

        //Selected cash pays the whole subtotal
        paymentMethods.firstOrNull { it.cardType == PaymentType.CASH && it.isSelected == true }?.let {
            it.balanceToBeCharged = subtotal
            totalAmount.j(0.0)
            return
        }

        //Get credit card if selected
        var creditCardSelected = paymentMethods.find { it.isSelected == true && it.cardType == PaymentType.CREDIT_CARD }

        //Apply gift cards if any
        val selectedGiftCards = paymentMethods
                .filter { it.isSelected == true && it.cardType == PaymentType.GIFT_CARD }
                .sortedWith(PaymentOrderComparator<PaymentMethodUI>())
        var totalRemaining = subtotal
        // Gift cards are charged lowest balance first, each capped by its balance. Example:
        // subtotal 50, cards 20 and 40: the first pays 20, leaving 30; the second pays 30, leaving
        // 0.
        selectedGiftCards.forEach {
            val limit = it.balance.orZero()
            it.balanceToBeCharged = totalRemaining.coerceAtMost(limit)
            totalRemaining -= it.balanceToBeCharged.orZero()
        }

        //Apply credit card if applicable
        if (creditCardSelected != null) {
            // The credit card absorbs whatever the gift cards left, so the remaining total becomes
            // zero.
            creditCardSelected.balanceToBeCharged = totalRemaining
            totalRemaining = 0.0
        }
        try {
            val totalLabelRaw = totalRemaining
            totalLabel.j(currencyFormat.format(totalLabelRaw))

            // Parsing the formatted text back rounds the remainder to the digits currencyFormat
            // prints; if that text is not a plain number, the catch falls back to the raw
            // remainder.
            val totalAmountValue = currencyFormat.format(totalLabelRaw).toDouble()
            totalAmount.j(totalAmountValue)
        } catch (e: NumberFormatException) {
            totalLabel.j(totalRemaining.toString())
            totalAmount.j(totalRemaining)
        }
    }

    /**
     * One row per payment method, whether it comes from the server, a typed-in credit card or a
     * gift card. balanceToBeCharged and isSelected are the only mutable fields, and the view model
     * changes them during selection and recalculation.
     */
    data class PaymentMethodUI(
            val accountId: Long?,
            val cardType: PaymentType?,
            val expirationDate: String?,
            val lastFour: String?,
            val isDefault: Boolean?,
            val newGiftCard: GiftCardUI?,
            val removable: Boolean?,
            val billingMethod: String?,
            val balance: Double?,
            val cardNumber: String? = null,
            val expiryYear: String? = null,
            val expirymonth: Int? = null,
            val cvv: String? = null,
            val zipCode: String? = null,
            val saveCard: Boolean? = null,
            var balanceToBeCharged: Double? = null,
            var isSelected: Boolean? = false) {

        /**
         * Server accounts keep their own account id and balance and never carry newGiftCard, so
         * updatePaymentMethodUi sends them to newCardEvent.
         */
        constructor(card: PaymentCard) : this(
                accountId = card.accountId,
                cardType = card.cardType,
                expirationDate = card.getFormattedExpDate(),
                lastFour = card.lastFour,
                isDefault = card.isDefault,
                newGiftCard = null,
                removable = card.removable,
                billingMethod = card.billingMethod,
                balance = card.balance)

        /**
         * The account id is derived from the gift card number's hashCode, so the same number gives
         * the same id on every load.
         */
        constructor(card: GiftCard) : this(
                accountId = card.giftCardNumber.hashCode().toLong(),
                cardType = PaymentType.GIFT_CARD,
                expirationDate = null,
                lastFour = card.giftCardNumber?.takeLast(4),
                isDefault = null,
                newGiftCard = GiftCardUI(card),
                removable = null,
                billingMethod = "storedvalue",
                balance = card.balance)

        /**
         * The id comes from the last four digits' hashCode, and the balance is fixed at zero, so
         * credit cards sort first among methods with known balances.
         */
        constructor(card: CreditCard) : this(
                accountId = card.grabLastFourDigits().hashCode().toLong(),
                cardType = PaymentType.CREDIT_CARD,
                expirationDate = "${card.expirationMonth}/${card.expirationYear?.takeLast(2).orEmpty()}",
                lastFour = card.grabLastFourDigits(),
                isDefault = null,
                newGiftCard = null,
                removable = null,
                billingMethod = "creditcard",
                balance = 0.00,
                cardNumber = card.creditCardNumber,
                expiryYear = card.expirationYear,
                expirymonth = card.expirationMonth,
                cvv = card.cvv,
                zipCode = card.zipCode,
                saveCard = card.saveCard)


        data class GiftCardUI(val cardNumber: String?,
                         val pin: String?,
                         val billingschemeId: Long,
                         val saveCard: Boolean?,
                         val schemeId: Long?,
                         val balance: Double?) {

            // billingschemeId and schemeId are both copied from the card's billingSchemeId.
            constructor(card: GiftCard) : this(cardNumber = card.giftCardNumber,
                    pin = card.pin,
                    billingschemeId = card.billingSchemeId,
                    saveCard = card.saveCard,
                    schemeId = card.billingSchemeId,
                    balance = card.balance)
        }

        companion object {
            /**
             * Returns null for null, blank or the literal text "null". Otherwise the decimals and
             * commas are dropped and the whole number is formatted as US currency without the
             * dollar sign, so "1,234.56" becomes "1,234.00". Non-numeric text makes toLong throw.
             */
            fun formatAmount(amount: String?): String? {
                if (amount == null || amount.isBlank() || amount == "null") return null

                val formatter = NumberFormat
                        .getCurrencyInstance(Locale.US)
                        .apply { maximumFractionDigits = 2 }

                val newAmount = amount
                        .substringBefore('.')
                        .filter { !(it in ",") }
                        .toLong()

                return formatter.format(newAmount)
                        .substringAfter('$')
            }
        }
    }

    /**
     * Callbacks for the payment list: onDismiss sends a request for one account id, and
     * onPaymentSelected applies the selection rules and returns the methods it turned off.
     */
    interface PaymentMethodListener {
        fun onDismiss(accountId: Long)
        fun onPaymentSelected(id: Long?, selected: Boolean, oldList: List<Long>): HashMap<Long, Boolean>
    }
}
