/*
 * Declares a use-case contract mapping an empty request to a token string.
 */
package unnamed

interface TokenUseCase : UseCase<TokenUseCase.TokenRequest, TokenUseCase.TokenResponse> {

    class TokenRequest : UseCase.Request()

    data class TokenResponse(val token: String) : UseCase.Response()

}
