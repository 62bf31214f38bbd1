/*
 * Backs a credit card form with four card inputs, a save checkbox, one error field per input and
 * events for results. Changing any of the four inputs runs saveCard, which sends the current
 * values to the save use case and either marks success or passes the failure to onError.
 * validateCard clears the errors, runs the validate use case and, on success, publishes a
 * CreditCard event built from the fields. onError logs the failure and then, by its cause, does
 * one of these: shows a network snackbar, flags the number or expiration error, marks the save as
 * failed, spreads a multi-failure over the fields, or fires genericError. validateExpiration and
 * validateCardNumber check single fields locally, without a use case.
 */
package unnamed

import com.jalroza.domain.models.CreditCard
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.isExpirationDateValid
import com.jalroza.domain.utils.extensions.isValidCreditCard
import com.jalroza.domain.utils.extensions.shouldValidateField
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.failures.toErrorCauseList
import com.jalroza.domain.utils.toThrowable
import org.koin.core.inject

class CreditCardFormViewModel : BaseViewModel() {
    val saveCardUseCase: SaveCardUseCase by inject()
    val validateCardUseCase: ValidateCardUseCase by inject()

    val cardNumber: yb<String> = yb()
    val cardholderName: yb<String> = yb()
    val expirationDate: yb<String> = yb()
    val securityCode: yb<String> = yb()
    val saveCardChecked: wb = wb(false)

    val saveSuccess: wb = wb()
    var loggedIn = false

    /**
     * Error fields start at NONE, meaning no error is shown.
     */
    val cardNumberError: yb<ValidationError> = yb(CommonErrorType.NONE)
    val expirationError: yb<ValidationError> = yb(CommonErrorType.NONE)
    val networkError: yb<ValidationError> = yb(CommonErrorType.NONE)
    val securityCodeError: yb<ValidationError> = yb(CommonErrorType.NONE)

    val loading: wb = wb()
    val genericError: SingleEvent<Boolean> = SingleEvent()
    val creditCard: SingleEvent<CreditCard> = SingleEvent()

    init {
        addOnPropertyChanged(cardNumber) { saveCard() }
        addOnPropertyChanged(cardholderName) { saveCard() }
        addOnPropertyChanged(expirationDate) { saveCard() }
        addOnPropertyChanged(securityCode) { saveCard() }
    }

    /**
     * Builds the card from the MMYY field. For "1129", the year becomes "2029" from characters 2–3
     * and the month becomes 11 from characters 0–1. Name, security code and the save checkbox are
     * added as they stand.
     */
    private fun publishCard() {
        // The expiration date is held as MMYY.
        triggerWith(
            creditCard, CreditCard(
                cardNumber.i(),
                "20${expirationDate.i()?.substring(2, 4)?.toInt()}",
                expirationDate.i()?.substring(0, 2)?.toInt(),
                cardholderName.i(),
                securityCode.i(),
                saveCardChecked.i()
            )
        )
    }

    /**
     * Logs first, then picks one reaction by the cause type. The first matching branch wins, and
     * any other cause fires genericError with false.
     */
    private fun onError(error: Error) {
        logger.e(error.code.toString(), error.message.orEmpty(), error.cause ?: error.toThrowable())
        when (error.cause) {
            is Failure.NetworkConnection -> triggerWith(
                errorSnackbarEvent,
                ErrorMessageWrapper(CommonErrorType.NETWORK_UNAVAILABLE)
            )
            is CreditCardFailure.InvalidNumber -> {
                cardNumberError.j(CreditCardError.INVALID_CREDIT_CARD_NUMBER)
            }
            is CreditCardFailure.InvalidExpiration -> {
                expirationError.j(CreditCardError.INVALID_CREDIT_CARD_EXPIRATION_DATE)
            }
            is CreditCardFailure.SaveFailed -> {
                saveSuccess.j(false)
            }
            is Failure.MultiFailure -> {
                handleMultiFailure(error)
            }
            else -> {
                triggerWith(genericError, false)
            }
        }
    }

    /**
     * Null inputs are sent as empty strings, and statuses other than success or error are ignored.
     */
    private fun saveCard() {
        addDisposable(saveCardUseCase.execute(
            SaveCardUseCase.PayWithCardRequest(
                cardNumber.i().orEmpty(),
                cardholderName.i().orEmpty(),
                expirationDate.i().orEmpty(),
                securityCode.i().orEmpty()
            )
        ).subscribe {
            when (it) {
                is Status.OnSuccess -> saveSuccess.j(true)
                is Status.OnError -> onError(it.error)
                else -> {}
            }
        })
    }

    /**
     * Runs at the start of validateCard, so errors left from an earlier attempt don't linger when
     * the new result arrives.
     */
    fun resetErrors() {
        cardNumberError.j(CommonErrorType.NONE)
        expirationError.j(CommonErrorType.NONE)
        networkError.j(CommonErrorType.NONE)
        securityCodeError.j(CommonErrorType.NONE)
    }

    fun validateExpiration() {
        // An empty field is left alone, so its error stays as it was.
        if (!expirationDate.i().isNullOrEmpty()) {
            expirationError.j(
                if (!expirationDate.i().orEmpty().isExpirationDateValid())
                    CreditCardError.INVALID_CREDIT_CARD_EXPIRATION_DATE
                else CommonErrorType.NONE
            )
        }
    }

    fun validateCardNumber(isFocused: Boolean) {
        // Whether to check depends on shouldValidateField with the focus and the text. When it
        // declines, the current error is kept.
        if (shouldValidateField(isFocused, cardNumber.i().orEmpty())) {
            cardNumberError.j(
                if (!cardNumber.i().orEmpty().isValidCreditCard())
                    CreditCardError.INVALID_CREDIT_CARD_NUMBER
                else CommonErrorType.NONE
            )
        }
    }

    fun handleMultiFailure(error: Error) {
        // A null cause list counts as empty. Each cause that isn't about the number or expiration
        // passes the whole error to handleError, once per such cause.
        error.toErrorCauseList().orEmpty().forEach {
            when (it) {
                is CreditCardFailure.InvalidNumber -> cardNumberError.j(CreditCardError.INVALID_CREDIT_CARD_NUMBER)
                is CreditCardFailure.InvalidExpiration -> expirationError.j(
                    CreditCardError.INVALID_CREDIT_CARD_EXPIRATION_DATE
                )
                else -> handleError(error)
            }
        }
    }

    fun validateCard() {
        resetErrors()
        // Only the number and expiration date are validated, and the card is published only on
        // success.
        addDisposable(
            validateCardUseCase.execute(
                ValidateCardUseCase.Request(
                    cardNumber.i().orEmpty(),
                    expirationDate.i().orEmpty()
                )
            ).subscribe {
                when (it) {
                    is Status.OnSuccess -> publishCard()
                    is Status.OnError -> onError(it.error)
                    else -> {}
                }
            })
    }

    fun setLoading(loading: Boolean) {
        this.loading.j(loading)
    }
}
