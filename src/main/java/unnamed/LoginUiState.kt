package unnamed

/**
 * Callbacks through which a login flow reports an error, a cancel or a chosen payment method.
 */
interface LoginUiState {

    fun onError(error: ErrorInfo)

    fun onCancel()

    fun onSuccess(paymentMethod: PaymentMethod)
}

typealias ProfileObserver = LoginUiState
