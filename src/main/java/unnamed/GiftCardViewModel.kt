package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.models.GiftCard
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.toThrowable
import unnamed.BehaviorRelay
import org.koin.core.inject

class GiftCardViewModel : BaseViewModel() {

    private val credentialsValidationUseCase: GiftCardUseCase by inject()
    private val retrieveGiftCardUseCase: RetrieveGiftCardUseCase by inject()
    private val basketUseCase: BillingAccountsUseCase by inject()

    val cardNumber = ObservableField<String>()

    val cardPin = ObservableField<String>()

    val pinRequired = ObservableBoolean(false)

    val credentialsValid = ObservableBoolean()

    val cardNumberError = ObservableField<EnumMessage?>(ErrorType.NONE)

    val pinError = ObservableField<EnumMessage?>(ErrorType.NONE)

    val buttonEnabled = ObservableBoolean()

    val giftCardEvent = EventLiveData<GiftCard>()

    val basketIdRelay = BehaviorRelay.create<String>()
    var giftCardSchemeId: Long? = null
        private set

    /**
     * Every edit to the number or the PIN starts a new validation request; nothing debounces or
     * cancels them, so requests can overlap.
     */
    init {
        cardNumber.addOnPropertyChanged { validateCredentials() }
        cardPin.addOnPropertyChanged { validateCredentials() }
    }

    /**
     * Every error is logged first; network failures show a snackbar, DefaultFailure only clears
     * credentialsValid, and anything else goes to handleError.
     */
    private fun processError(e: Error) {
        logger.e(
            e.code.toString(), e.message.orEmpty(), e.cause ?: e.toThrowable()
        )
        when (e.cause) {
            is Failure.NetworkConnection -> errorSnackbarEvent.triggerWith(
                ErrorMessageWrapper(ErrorType.NETWORK_UNAVAILABLE)
            )
            is DomainFailure.DefaultFailure -> credentialsValid.set(false)
            else -> handleError(e)
        }
    }

    private fun validateCredentials() {
        addDisposable(credentialsValidationUseCase
            .execute(
                GiftCardUseCase.Request(
                    cardNumber.get().orEmpty(),
                    cardPin.get().orEmpty()
                )
            )
            .subscribe { result ->
                when (result) {
                    is Status.OnSuccess -> {
                            // A successful validation only turns credentialsValid on; nothing in this class
                            // turns it off except a DefaultFailure error.
                            credentialsValid.set(true)
                    }
                    is Status.OnError -> {
                        processError(result.error)
                    }
                    else -> {}
                }
            })
    }


    private fun resetErrors() {
        cardNumberError.set(ErrorType.NONE)
        pinError.set(ErrorType.NONE)
    }

    // Looks up the basket's gift card scheme, then retrieves the gift card
    private fun retrieveGiftCard() {
        // The second request depends on the first: giftCardSchemeId is set from the scheme id before it is
        // read, and a null id becomes the string "null".
        basketUseCase.execute(BillingAccountsUseCase.Request(basketIdRelay.value.orEmpty()))
            .subscribeHandlingErrors {
                setGiftCardSchemeId(it.giftCardSchemeId)
                addDisposable(retrieveGiftCardUseCase.execute(
                    RetrieveGiftCardUseCase.GiftCardRequest(
                        basketIdRelay.value.orEmpty(),
                        giftCardSchemeId.toString(),
                        cardPin.get().orEmpty(),
                        cardNumber.get().orEmpty())).subscribe { result ->
                    when (result) {
                        is Status.OnSuccess -> {
                            // Only an explicit false counts as an invalid number; a null
                            // retrieveGiftCard or a null success still emits the card, with a null
                            // balance.
                            if (result.value.retrieveGiftCard?.success == false)
                                cardNumberError.set(GiftCardError.INVALID_GIFT_CARD_NUMBER)
                            else
                                giftCardEvent.triggerWith(
                                    GiftCard(
                                        cardNumber.get(),
                                        cardPin.get(),
                                        pinRequired.get(),
                                        balance = result.value.retrieveGiftCard?.balance
                                    )
                                )
                        }
                        is Status.OnError -> {
                            processError(result.error)
                        }
                        else -> {}
                    }
                })
            }
    }

    /**
     * Errors are cleared before the new lookup, so an earlier invalid number message does not stay
     * on screen after a successful retry.
     */
    fun onSubmit() {
        resetErrors()
        retrieveGiftCard()
    }

    fun setBasketId(basketId: String) {
        basketIdRelay.accept(basketId)
    }

    fun setGiftCardSchemeId(value: Long?) {
        giftCardSchemeId = value
    }

    fun setButtonEnabled(enabled: Boolean) {
        buttonEnabled.set(enabled)
    }

}
