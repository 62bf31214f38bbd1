/*
 * Drives checkout payment: the basket, entered credit and gift cards, guest details and login
 * state live in relays and are turned into purchase requests. Each submit path builds
 * PurchaseObject entries, sends them through an injected use case, and on success fires
 * orderDetailsEvent; on failure it shows a dialog through handleError or dialogEvent.
 * updateLoginState has to run before any submit, because it sets both the logged-in flag that
 * picks the user or guest request shape and the customer type sent as usertype. Push opt-in
 * prompts are gated by stored preferences and, for signed-in users, by the loyalty profile.
 */
package unnamed

import com.jalroza.domain.models.CreditCard
import com.jalroza.domain.models.GiftCard
import com.jalroza.domain.models.GuestInfoObject
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.PaymentCard
import com.jalroza.domain.models.PurchaseObject
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.currencyFormat
import com.jalroza.domain.utils.preferences.PreferencesInterface
import unnamed.BehaviorRelay
import unnamed.Observable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.koin.core.inject

class PaymentViewModel : BaseViewModel() {
    /**
     * Dependencies are resolved by type through Koin, and the property names don't match those
     * types: addCreditCardUseCase validates the basket, addPaymentUseCase submits one payment and
     * multiPaymentUseCase submits several.
     */
    private val addCreditCardUseCase: ValidateBasketUseCase by inject()
    private val addPaymentUseCase: SubmitOrderUseCase by inject()
    private val userSession: StringStore by inject()
    private val multiPaymentUseCase: PurchaseUseCase by inject()
    private val preferences: PreferencesInterface by inject()
    private val profileUseCase: GetProfileUseCase by inject()
    private val creditCardsRelay = BehaviorRelay.create<List<CreditCard>>()
    /**
     * The getter returns the relay itself, so callers can observe the list and also push a new
     * one; giftCards and basket work the same way.
     */
    val creditCards: BehaviorRelay<List<CreditCard>>
        get() = creditCardsRelay

    private val giftCardsRelay = BehaviorRelay.create<List<GiftCard>>()
    val giftCards: BehaviorRelay<List<GiftCard>>
        get() = giftCardsRelay

    private val basketRelay = BehaviorRelay.create<BasketDisplay>()
    val basket: BehaviorRelay<BasketDisplay>
        get() = basketRelay

    private val userLoggedInRelay = BehaviorRelay.create<Boolean>()
    /**
     * Null until updateLoginState first runs. The submit methods compare it with true, so null
     * takes the guest branch, while requestPushOptIn compares it with false, so null takes the
     * profile branch.
     */
    val userLoggedIn: Boolean?
        get() = userLoggedInRelay.value

    /**
     * Holds "user" or "guest" as set by updateLoginState and is sent as usertype in single-card
     * submissions; if it was never set, null is sent.
     */
    private val customerType = BehaviorRelay.create<String>()
    private val guestInfoRelay = BehaviorRelay.create<GuestInfoObject>()
    val guestInfo: GuestInfoObject?
        get() = guestInfoRelay.value

    val orderDetailsEvent = EventLiveData<OrderDetails>()
    val pushOptInDialogEvent = EventLiveData<Unit>()

    /**
     * Set from outside this class; reset returns it to false.
     */
    var tipAdded = false

    /**
     * Read by requestPushOptIn: while it is false, the opt-in dialog is offered each time the
     * request runs.
     */
    var pushOptedIn = false

    /**
     * Pulls the "message" field out of a JSON error body; text that isn't JSON or lacks that field
     * is returned unchanged, and a null message also ends in the catch and returns null.
     */
    private fun extractJsonMessage(message: String?): String? {
        return try {
            JSONObject(message ?: "").getString("message")
        } catch (e: java.lang.Exception) {
            message
        }
    }

    fun saveCreditCard(creditCard: CreditCard) {
        // With no basket, the nullable id's toString yields the text "null", which is sent as the
        // basket id.
        val request =
            ValidateBasketUseCase.ValidateBasketRequest(basketRelay.value?.id.toString())

        // The card is submitted only after the basket validates; on a validation error the generic
        // dialog is shown and submitCardPayment is never reached.
        addCreditCardUseCase
            .execute(request)
            .subscribeFirst()
            ?.subscribe {
                when (it) {
                    is Status.OnSuccess -> {
                        submitCardPayment(creditCard)
                    }
                    is Status.OnError -> {
                        showGenericError(it.error)
                    }
                    else -> {}
                }
            }.addDisposable()

    }

    /**
     * Shows the server's message, unwrapped by extractJsonMessage, under a generic error title;
     * with no message it falls back to the fixed payment error dialog.
     */
    private fun showGenericError(error: Error) {
        if (error.message != null) {
            val errorAlert = ErrorAlertDialog(
                MappedDialogString(DialogResult.ERROR),
                TextString(extractJsonMessage(error.message ?: "") ?: ""),
                MappedDialogString(DialogResult.OK)
            )
            handleError(error, true, errorAlert)
        } else {
            showDefaultPaymentError()
        }
    }

    /**
     * Like showGenericError but with a payment error title and negative button; only the single
     * credit card submission uses it.
     */
    private fun showPaymentError(error: Error) {
        if (error.message != null) {
            val errorAlert = ErrorAlertDialog(
                MappedDialogString(ErrorDialogText.ERROR_PAYMENT_TITLE),
                TextString(extractJsonMessage(error.message ?: "") ?: ""),
                MappedDialogString(ErrorDialogText.ERROR_PAYMENT_NEGATIVE)
            )
            handleError(error, true, errorAlert)
        } else {
            showDefaultPaymentError()

        }
    }

    /**
     * Guests skip the profile call. For signed-in users the profile is fetched with progress
     * shown, and the dialog appears if the loyalty push subscription is explicitly false (null
     * doesn't count), the user hasn't opted in, or prompts are still eligible.
     */
    fun requestPushOptIn() {
        if (userLoggedIn == false) {
            if (!pushOptedIn || hasPushOptInEligibility())
                pushOptInDialogEvent.trigger()
        } else {
            subscribeWithProgress(profileUseCase.execute(GetProfileUseCase.ProfileRequest())) {
                val loyaltyStatus = it.profile
                if ((loyaltyStatus.loyaltyPushSubscription == false || !pushOptedIn || hasPushOptInEligibility()))
                    pushOptInDialogEvent.trigger()
            }
        }
    }

    /**
     * Clears the per-checkout state only; login state, customer type, guest info and pushOptedIn
     * keep their values.
     */
    fun reset() {
        tipAdded = false
        basketRelay.accept(BasketDisplay.emptyDisplay())
        creditCardsRelay.accept(arrayListOf())
        giftCardsRelay.accept(arrayListOf())
    }

    // Analytics

    fun trackPaymentMethodAdded(paymentType: String?) {
        try {
            val params = HashMap<String, String?>()
            params["Payment Type"] = paymentType
            // A null payment type is logged as an empty value, and any failure while logging is
            // caught and written to the logger instead of propagating.
            analytics.logEvent("Payment Method Added", params.mapValues { it.value.orEmpty() })
        } catch (e: Exception) {
            logger.e("CheckoutViewModel:Exception", "paymentMethodSavedAnalytics", e)
        }
    }

    fun trackCheckoutView() {
        submitScreenViewAnalytics("Checkout")
    }

    fun addCreditCard(creditCard: CreditCard) {
        // Appends to a copy of the current list and publishes the copy, so each call grows the
        // list by one and keeps duplicates; with no value yet it starts from an empty list.
        // addGiftCard does the same for gift cards.
        val currentCards = creditCards.value?.toMutableList() ?: mutableListOf()
        currentCards.add(creditCard)
        this.creditCardsRelay.accept(currentCards)
    }

    fun setBasket(currentBasket: BasketDisplay) {
        basketRelay.accept(currentBasket)
    }

    fun addGiftCard(card: GiftCard) {
        val currentCards = giftCards.value?.toMutableList() ?: mutableListOf()
        currentCards.add(card)
        giftCardsRelay.accept(currentCards)
    }

    /**
     * A null argument is ignored, so any earlier guest info stays.
     */
    fun setGuestInfo(info: GuestInfoObject?) = info?.let {
        guestInfoRelay.accept(it)
    }

    fun updateLoginState() {
        // The user counts as signed in when the stored ordering auth token is non-empty.
        val userLoggedIn = userSession.getOrderingAuthToken().isNotEmpty()
        userLoggedInRelay.accept(userLoggedIn)
        if (userLoggedIn) {
            customerType.accept("user")
        } else {
            customerType.accept("guest")
        }
    }

    fun showDefaultPaymentError() {
        dialogEvent.triggerWith(
            ErrorAlertDialog(
                MappedDialogString(ErrorDialogText.ERROR_PAYMENT_TITLE),
                MappedDialogString(ErrorDialogText.ERROR_PAYMENT_MESSAGE),
                MappedDialogString(ErrorDialogText.ERROR_PAYMENT_NEGATIVE)
            )
        )
    }

    fun checkLastPushOptInVersion() {
        // After a 250 ms delay, "10.4.0" is cut to its first two parts, "10" + "." + "4" = "10.4",
        // and parsed as 10.4. A stored last-shown value of 10.3 passes, so 10.4 is stored and
        // requestPushOptIn runs. After that, only eligibility lets the prompt through again.
        Observable.timer(250, TimeUnit.MILLISECONDS).subscribe {
            val version =
                "10.4.0".split('.').first() + "." + "10.4.0".split('.').get(1)
            val floatedVersion = version.toFloat()
            if (preferences.lastPushOptInDialogShownAppVersion < floatedVersion || hasPushOptInEligibility()) {
                preferences.lastPushOptInDialogShownAppVersion = floatedVersion
                requestPushOptIn()
            }
        }.addDisposable()
    }

    fun submitCardPayment(creditCard: CreditCard) {
        val request = SubmitOrderUseCase.SubmitPaymentRequest(
            basketId = basketRelay.value?.id.toString(),
            purchase = if (userLoggedIn == true) {
                PurchaseObject(
                    billingmethod = "creditcard",
                    usertype = customerType.value,
                    zip = creditCard.zipCode ?: "",
                    cardnumber = creditCard.creditCardNumber ?: "",
                    expiryyear = creditCard.expirationYear ?: "",
                    expirymonth = creditCard.expirationMonth?.toInt() ?: 0,
                    cvv = creditCard.cvv ?: "",
                    saveonfile = creditCard.saveCard ?: false
                )
            } else {
                PurchaseObject(
                    billingmethod = "creditcard",
                    usertype = customerType.value,
                    zip = creditCard.zipCode ?: "",
                    cardnumber = creditCard.creditCardNumber ?: "",
                    expiryyear = creditCard.expirationYear ?: "",
                    expirymonth = creditCard.expirationMonth?.toInt() ?: 0,
                    cvv = creditCard.cvv ?: "",
                    saveonfile = creditCard.saveCard ?: false,
                    firstname = guestInfo?.firstName,
                    lastname = guestInfo?.lastName,
                    emailaddress = guestInfo?.emailAddress,
                    contactnumber = guestInfo?.phoneNumber
                )
            }
        )

        addPaymentUseCase
            .execute(request)
            .subscribeFirst()
            ?.subscribe {
                when (it) {
                    is Status.OnSuccess -> {
                        // The analytics event is sent only for cards the user chose to save, and
                        // it is sent before orderDetailsEvent fires.
                        if (creditCard.saveCard == true) {
                            trackPaymentMethodAdded("Credit Card")
                        }
                        orderDetailsEvent.triggerWith(it.value.orderDetails)
                    }
                    is Status.OnError -> {
                        // Card failures get the payment-titled dialog; the other submit paths use
                        // the generic one.
                        showPaymentError(it.error)
                    }
                    else -> {}
                }
            }.addDisposable()
    }

    fun submitGiftCardPayment(paymentItem: PaymentMethodViewModel.PaymentMethodUI?) {
        val basketId = basketRelay.value?.id.toString()
        // With no item or no new gift card, nothing is sent and no event or dialog follows.
        paymentItem?.newGiftCard?.let { giftCard ->
            val request = SubmitOrderUseCase.SubmitPaymentRequest(
                basketId = basketId,
                purchase = if (userLoggedIn == true) {
                    // Gift cards are sent as stored value: the pin travels in the cvv field and
                    // the billing scheme id as billingaccountid.
                    PurchaseObject(
                        billingmethod = "storedvalue",
                        usertype = customerType.value,
                        cardnumber = giftCard.cardNumber,
                        cvv = giftCard.pin,
                        saveonfile = giftCard.saveCard ?: false,
                        billingaccountid = giftCard.billingschemeId
                    )
                } else {
                    PurchaseObject(
                        billingmethod = "storedvalue",
                        usertype = customerType.value,
                        cardnumber = giftCard.cardNumber,
                        cvv = giftCard.pin,
                        saveonfile = giftCard.saveCard ?: false,
                        billingaccountid = giftCard.billingschemeId,
                        firstname = guestInfo?.firstName,
                        lastname = guestInfo?.lastName,
                        emailaddress = guestInfo?.emailAddress,
                        contactnumber = guestInfo?.phoneNumber
                    )
                }
            )
            addPaymentUseCase
                .execute(request)
                .subscribeFirst()
                ?.subscribe {
                    when (it) {
                        is Status.OnSuccess -> {
                            if (paymentItem?.newGiftCard?.saveCard == true) {
                                trackPaymentMethodAdded("Gift Card")
                            }
                            orderDetailsEvent.triggerWith(it.value.orderDetails)
                        }
                        is Status.OnError -> {
                            showGenericError(it.error)
                        }
                        else -> {}
                    }
                }.addDisposable()
        }
    }

    fun submitMultiPayment(paymentList: List<PaymentMethodViewModel.PaymentMethodUI>) {
        val purchaseObjects = arrayListOf<PurchaseObject>()
        // Each item becomes exactly one PurchaseObject, chosen in this order: a new gift card;
        // otherwise a credit card not paid through a billing account; otherwise a saved method
        // sent with only its billing method, last four and account id.
        for (item in paymentList) {
            // The branch after the elvis runs only when newGiftCard is null, because add returns
            // true and so this let block never yields null.
            item.newGiftCard?.let {
                // cardnumber carries only the last four digits, while the full number and the pin
                // go in newGiftCardNumber and newGiftCardPin.
                purchaseObjects.add(
                    PurchaseObject(
                        billingmethod = "storedvalue",
                        cardnumber = item.lastFour,
                        saveonfile = it.saveCard,
                        billingaccountid = it.billingschemeId,
                        firstname = guestInfo?.firstName ?: "",
                        lastname = guestInfo?.lastName ?: "",
                        emailaddress = guestInfo?.emailAddress ?: "",
                        contactnumber = guestInfo?.phoneNumber ?: "",
                        balanceToBeCharged = try {
                            // The amount goes through currencyFormat and is parsed back; if the
                            // formatted text doesn't parse as a double, 0.0 is sent instead of
                            // failing the whole purchase. The other two branches do the same.
                            currencyFormat.format(item.balanceToBeCharged).toDouble()
                        } catch (e: NumberFormatException) {
                            0.0
                        },
                        newGiftCardNumber = it.cardNumber,
                        newGiftCardPin = it.pin,
                        billingschemeid = it.billingschemeId
                    )
                )
            } ?: if (item.cardType == PaymentCard.PaymentType.CREDIT_CARD && item.billingMethod != "billingaccount") {
                // Guest fields default to empty text here rather than null as in single payments,
                // and no multi-payment entry sends a usertype.
                purchaseObjects.add(
                    PurchaseObject(
                        billingmethod = "creditcard",
                        zip = item.zipCode ?: "",
                        cardnumber = item.cardNumber,
                        expiryyear = item.expiryYear,
                        expirymonth = item.expirymonth ?: 0,
                        cvv = item.cvv ?: "",
                        saveonfile = item.saveCard,
                        firstname = guestInfo?.firstName ?: "",
                        lastname = guestInfo?.lastName ?: "",
                        emailaddress = guestInfo?.emailAddress ?: "",
                        contactnumber = guestInfo?.phoneNumber ?: "",
                        balanceToBeCharged = try {
                            currencyFormat.format(item.balanceToBeCharged).toDouble()
                        } catch (e: NumberFormatException) {
                            0.0
                        }
                    )
                )

            } else {
                purchaseObjects.add(
                    PurchaseObject(
                        billingmethod = item.billingMethod,
                        cardnumber = item.lastFour,
                        billingaccountid = item.accountId,
                        balanceToBeCharged = try {
                            currencyFormat.format(item.balanceToBeCharged).toDouble()
                        } catch (e: NumberFormatException) {
                            0.0
                        }
                    )
                )
            }
        }
        // An empty payment list still sends a request, with no payments in it.
        val request = PurchaseUseCase.PurchaseRequest(
            basketId = basketRelay.value?.id.toString(),
            payments = purchaseObjects
        )

        multiPaymentUseCase
            .execute(request)
            .subscribeFirst()
            ?.subscribe {
                when (it) {
                    is Status.OnSuccess -> {
                        // Here success carries purchaseResponse, not orderDetails, into the same
                        // event.
                        orderDetailsEvent.triggerWith(it.value.purchaseResponse)
                    }
                    is Status.OnError -> {
                        showGenericError(it.error)
                    }
                    else -> {}
                }
            }.addDisposable()
    }

    fun applyPaymentSelection(paymentItem: PaymentMethodViewModel.PaymentMethodUI?) {
        // The request always sends usertype "user" and carries only the billing method and account
        // id; with a null item both are null and the request is still sent.
        val request = SubmitOrderUseCase.SubmitPaymentRequest(
            basketId = basketRelay.value?.id.toString(),
            purchase = PurchaseObject(
                billingmethod = paymentItem?.billingMethod,
                usertype = "user",
                billingaccountid = paymentItem?.accountId
            )
        )

        // Before the request goes out, the chosen card is appended to its own list and an empty
        // placeholder to the other list. For cash, both lists get a placeholder. Repeated calls
        // keep appending.
        paymentItem?.cardType?.let { paymentType ->
            when (paymentType) {
                PaymentCard.PaymentType.CASH -> {
                    addGiftCard(GiftCard.empty())
                    addCreditCard(CreditCard.empty())
                }
                PaymentCard.PaymentType.CREDIT_CARD -> {
                    addCreditCard(CreditCard(paymentItem.lastFour, null, null, null, null))
                    addGiftCard(GiftCard.empty())
                }
                PaymentCard.PaymentType.GIFT_CARD -> {
                    // The shown number falls back to the first four characters of a new card's
                    // number when lastFour is null; the balance falls back to the new card's
                    // balance in the same way.
                    addGiftCard(
                        GiftCard(
                            giftCardNumber = paymentItem.lastFour ?: paymentItem.newGiftCard?.cardNumber?.take(4),
                            pin = paymentItem.newGiftCard?.pin,
                            balance = paymentItem.balance ?: paymentItem.newGiftCard?.balance,
                        )
                    )
                    addCreditCard(CreditCard.empty())
                }
                else -> {
                }
            }
        }

        // The request is sent whatever the card type, including types with no branch above and a
        // null item.
        addPaymentUseCase
            .execute(request)
            .subscribeFirst()
            ?.subscribe {
                when (it) {
                    is Status.OnSuccess -> {
                        orderDetailsEvent.triggerWith(it.value.orderDetails)
                    }
                    is Status.OnError -> {
                        showGenericError(it.error)
                    }
                    else -> {}
                }
            }.addDisposable()
    }

    /**
     * One row of the payment method list: the card's description and the amount charged to it.
     */
    data class PaymentMethodDisplay(val description: String?, val amount: Double?)

    fun hasPushOptInEligibility(): Boolean {
        /**
         * Eligible only if the prompt hasn't appeared this session and has appeared fewer than two
         * times in all: a count of 1 passes, a count of 2 doesn't.
         */
        return !preferences.notificationPromptShownThisSession && preferences.notificationPromptCount < 2
    }
}
