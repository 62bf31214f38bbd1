package unnamed

/**
 * Stores both API tokens in one request; the response's isAuth is nullable, so callers must treat
 * null separately from true and false.
 */
interface AuthUseCase :
    UseCase<AuthUseCase.Request, AuthUseCase.Response> {

    /**
     * Stores the token for Loyalty and Ordering API calls
     * @param loyaltyToken Token for Loyalty API calls to be stored
     * @param orderingToken Token for Ordering API calls to be stored
     */
    data class Request(
        val loyaltyToken: String,
        val orderingToken: String
    ) : UseCase.Request()

    /**
     * Provides an sign that the app is authenticated
     * @param isAuth Signal that the app is authenticated
     */
    data class Response(
        val isAuth: Boolean?
    ) : UseCase.Response()
}
