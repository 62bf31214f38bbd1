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

class CheckoutViewModel3 : BaseViewModel() {
    private val addCreditCardUseCase: ValidateBasketUseCase by inject()
    private val addPaymentUseCase: SubmitPaymentUseCase by inject()
    private val userSession: StringStore by inject()
    private val multiPaymentUseCase: PurchaseUseCase by inject()
    private val preferences: PreferencesInterface by inject()
    private val loyaltyStatusUseCase: QrCodeUseCase by inject()
    private val creditCardsRelay = BehaviorRelay.create<List<CreditCard>>()
    val creditCards: BehaviorRelay<List<CreditCard>>
        get() = creditCardsRelay

    private val giftCardsRelay = BehaviorRelay.create<List<GiftCard>>()
    val giftCards: BehaviorRelay<List<GiftCard>>
        get() = giftCardsRelay

    private val basketRelay = BehaviorRelay.create<BasketDisplay>()
    val basket: BehaviorRelay<BasketDisplay>
        get() = basketRelay

    private val userLoggedInRelay = BehaviorRelay.create<Boolean>()
    val userLoggedIn: Boolean?
        get() = userLoggedInRelay.value

    private val customerType = BehaviorRelay.create<String>()
    private val guestInfoRelay = BehaviorRelay.create<GuestInfoObject>()
    val guestInfo: GuestInfoObject?
        get() = guestInfoRelay.value

    val orderDetailsEvent = EventLiveData<OrderDetails>()
    val pushOptInDialogEvent = EventLiveData<Unit>()

    var loaded = false

    var pushOptedIn = false

    private fun extractJsonMessage(message: String?): String? {
        return try {
            JSONObject(message ?: "").getString("message")
        } catch (e: java.lang.Exception) {
            message
        }
    }

    fun saveCreditCard(creditCard: CreditCard) {
        val request =
            ValidateBasketUseCase.ValidateBasketRequest(basketRelay.value?.id.toString())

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
                }
            }.addDisposable()

    }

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

    private fun showPaymentError(error: Error) {
        if (error.message != null) {
            val errorAlert = ErrorAlertDialog(
                MappedDialogString(PaymentErrorText.ERROR_PAYMENT_TITLE),
                TextString(extractJsonMessage(error.message ?: "") ?: ""),
                MappedDialogString(PaymentErrorText.ERROR_PAYMENT_NEGATIVE)
            )
            handleError(error, true, errorAlert)
        } else {
            showDefaultPaymentError()

        }
    }

    fun requestPushOptIn() {
        if (userLoggedIn == false) {
            if (!pushOptedIn || hasPushOptInEligibility())
                pushOptInDialogEvent.trigger()
        } else {
            subscribeWithProgress(loyaltyStatusUseCase.execute(QrCodeUseCase.QrCodeParams())) {
                val loyaltyStatus = it.loyaltyStatus
                if ((loyaltyStatus.loyaltyPushSubscription == false || !pushOptedIn || hasPushOptInEligibility()))
                    pushOptInDialogEvent.trigger()
            }
        }
    }

    fun reset() {
        loaded = false
        basketRelay.accept(BasketDisplay.empty())
        creditCardsRelay.accept(arrayListOf())
        giftCardsRelay.accept(arrayListOf())
    }

    // Analytics

    fun trackPaymentMethodAdded(paymentType: String?) {
        try {
            val params = HashMap<String, String?>()
            params["Payment Type"] = paymentType
            analytics.track("Payment Method Added", params)
        } catch (e: Exception) {
            logger.error("CheckoutViewModel:Exception", "paymentMethodSavedAnalytics", e)
        }
    }

    fun trackCheckoutView() {
        submitScreenViewAnalytics("Checkout")
    }

    fun addCreditCard(creditCard: CreditCard) {
        val currentCards = creditCards.value?.toMutableList() ?: mutableListOf()
        currentCards.add(creditCard)
        this.creditCardsRelay.accept(currentCards)
    }

    fun setBasket(currentBasket: BasketDisplay) {
        basketRelay.accept(currentBasket)
    }

    private fun addGiftCard(card: GiftCard) {
        val currentCards = giftCards.value?.toMutableList() ?: mutableListOf()
        currentCards.add(card)
        giftCardsRelay.accept(currentCards)
    }

    fun setGuestInfo(info: GuestInfoObject?) = info?.let {
        guestInfoRelay.accept(it)
    }

    fun updateLoginState() {
        val userLoggedIn = userSession.deviceId.isNotEmpty()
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
                MappedDialogString(PaymentErrorText.ERROR_PAYMENT_TITLE),
                MappedDialogString(PaymentErrorText.ERROR_PAYMENT_MESSAGE),
                MappedDialogString(PaymentErrorText.ERROR_PAYMENT_NEGATIVE)
            )
        )
    }

    fun checkLastPushOptInVersion() {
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
        val request = SubmitPaymentUseCase.SubmitPaymentRequest(
            basketId = basketRelay.value?.id.toString(),
            purchase = if (userLoggedIn == true) {
                PurchaseObject(
                    type = "creditcard",
                    customer = customerType.value,
                    cvvZipCode = creditCard.zipCode ?: "",
                    accountNumber = creditCard.creditCardNumber ?: "",
                    expirationYear = creditCard.expirationYear ?: "",
                    expirationMonth = creditCard.expirationMonth?.toInt() ?: 0,
                    securityCode = creditCard.cvv ?: "",
                    saveCard = creditCard.saveCard ?: false
                )
            } else {
                PurchaseObject(
                    type = "creditcard",
                    customer = customerType.value,
                    cvvZipCode = creditCard.zipCode ?: "",
                    accountNumber = creditCard.creditCardNumber ?: "",
                    expirationYear = creditCard.expirationYear ?: "",
                    expirationMonth = creditCard.expirationMonth?.toInt() ?: 0,
                    securityCode = creditCard.cvv ?: "",
                    saveCard = creditCard.saveCard ?: false,
                    firstName = guestInfo?.firstName,
                    lastName = guestInfo?.lastName,
                    email = guestInfo?.emailAddress,
                    phoneNumber = guestInfo?.phoneNumber
                )
            }
        )

        addPaymentUseCase
            .execute(request)
            .subscribeFirst()
            ?.subscribe {
                when (it) {
                    is Status.OnSuccess -> {
                        if (creditCard.saveCard == true) {
                            trackPaymentMethodAdded("Credit Card")
                        }
                        orderDetailsEvent.triggerWith(it.value.orderDetails)
                    }
                    is Status.OnError -> {
                        showPaymentError(it.error)
                    }
                }
            }.addDisposable()
    }

    fun submitGiftCardPayment(paymentItem: PaymentMethodViewModel.PaymentCardItem?) {
        val basketId = basketRelay.value?.id.toString()
        paymentItem?.giftCard?.let { giftCard ->
            val request = SubmitPaymentUseCase.SubmitPaymentRequest(
                basketId = basketId,
                purchase = if (userLoggedIn == true) {
                    PurchaseObject(
                        type = "storedvalue",
                        customer = customerType.value,
                        accountNumber = giftCard.cardNumber,
                        securityCode = giftCard.pin,
                        saveCard = giftCard.saveCard ?: false,
                        threshold = giftCard.id
                    )
                } else {
                    PurchaseObject(
                        type = "storedvalue",
                        customer = customerType.value,
                        accountNumber = giftCard.cardNumber,
                        securityCode = giftCard.pin,
                        saveCard = giftCard.saveCard ?: false,
                        threshold = giftCard.id,
                        firstName = guestInfo?.firstName,
                        lastName = guestInfo?.lastName,
                        email = guestInfo?.emailAddress,
                        phoneNumber = guestInfo?.phoneNumber
                    )
                }
            )
            addPaymentUseCase
                .execute(request)
                .subscribeFirst()
                ?.subscribe {
                    when (it) {
                        is Status.OnSuccess -> {
                            if (paymentItem?.giftCard?.saveCard == true) {
                                trackPaymentMethodAdded("Gift Card")
                            }
                            orderDetailsEvent.triggerWith(it.value.orderDetails)
                        }
                        is Status.OnError -> {
                            showGenericError(it.error)
                        }
                    }
                }.addDisposable()
        }
    }

    fun submitMultiPayment(paymentList: List<PaymentMethodViewModel.PaymentCardItem>) {
        val purchaseObjects = arrayListOf<PurchaseObject>()
        for (item in paymentList) {
            item.giftCard?.let {
                purchaseObjects.add(
                    PurchaseObject(
                        type = "storedvalue",
                        accountNumber = item.accountNumber,
                        saveCard = it.saveCard,
                        threshold = it.timestamp,
                        firstName = guestInfo?.firstName ?: "",
                        lastName = guestInfo?.lastName ?: "",
                        email = guestInfo?.emailAddress ?: "",
                        phoneNumber = guestInfo?.phoneNumber ?: "",
                        amount = try {
                            currencyFormat.format(item.balanceToBeCharged).toDouble()
                        } catch (e: NumberFormatException) {
                            0.0
                        },
                        giftCardNumber = it.cardNumber,
                        pin = it.pin,
                        storedValueId = it.timestamp
                    )
                )
            } ?: if (item.paymentType == PaymentCard.PaymentType.CREDIT_CARD && item.type != "billingaccount") {
                purchaseObjects.add(
                    PurchaseObject(
                        type = "creditcard",
                        cvvZipCode = item.zipCode ?: "",
                        accountNumber = item.creditCardNumber,
                        expirationYear = item.expirationYear,
                        expirationMonth = item.expirationMonth ?: 0,
                        securityCode = item.cvv ?: "",
                        saveCard = item.saveCard,
                        firstName = guestInfo?.firstName ?: "",
                        lastName = guestInfo?.lastName ?: "",
                        email = guestInfo?.emailAddress ?: "",
                        phoneNumber = guestInfo?.phoneNumber ?: "",
                        amount = try {
                            currencyFormat.format(item.balanceToBeCharged).toDouble()
                        } catch (e: NumberFormatException) {
                            0.0
                        }
                    )
                )

            } else {
                purchaseObjects.add(
                    PurchaseObject(
                        type = item.type,
                        accountNumber = item.accountNumber,
                        threshold = item.timestamp,
                        amount = try {
                            currencyFormat.format(item.balanceToBeCharged).toDouble()
                        } catch (e: NumberFormatException) {
                            0.0
                        }
                    )
                )
            }
        }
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
                        orderDetailsEvent.triggerWith(it.value.orderDetails)
                    }
                    is Status.OnError -> {
                        showGenericError(it.error)
                    }
                }
            }.addDisposable()
    }

    fun applyPaymentSelection(paymentItem: PaymentMethodViewModel.PaymentCardItem?) {
        val request = SubmitPaymentUseCase.SubmitPaymentRequest(
            basketId = basketRelay.value?.id.toString(),
            purchase = PurchaseObject(
                type = paymentItem?.type,
                customer = "user",
                threshold = paymentItem?.timestamp
            )
        )

        paymentItem?.paymentType?.let { paymentType ->
            when (paymentType) {
                PaymentCard.PaymentType.CASH -> {
                    addGiftCard(GiftCard.empty())
                    addCreditCard(CreditCard.empty())
                }
                PaymentCard.PaymentType.CREDIT_CARD -> {
                    addCreditCard(CreditCard(paymentItem.accountNumber, null, null, null, null))
                    addGiftCard(GiftCard.empty())
                }
                PaymentCard.PaymentType.GIFT_CARD -> {
                    addGiftCard(
                        GiftCard(
                            cardNumber = paymentItem.accountNumber ?: paymentItem.giftCard?.cardNumber?.take(4),
                            pin = paymentItem.giftCard?.pin,
                            balance = paymentItem.balance ?: paymentItem.giftCard?.balance,
                        )
                    )
                    addCreditCard(CreditCard.empty())
                }
                else -> {
                }
            }
        }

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
                }
            }.addDisposable()
    }

    fun hasPushOptInEligibility(): Boolean {
        return !preferences.notificationPromptShownThisSession && preferences.notificationPromptCount < 2
    }
}
