/*
 * Defines the sign-up contract: the request carries name, phone, email, password, terms acceptance
 * and referral code, and the response carries one string.
 */
package unnamed

/***
 * Contract for the use case.
 * */
interface SignUpUseCase:
    UseCase<SignUpUseCase.SignUpRequest, SignUpUseCase.SignUpResponse> {

    data class SignUpRequest(
        val firstName: String,
        val lastName: String,
        val phone: String,
        val email: String,
        val password: String,
        val termsAndConditions: Boolean,
        val referralCode: String
    )
        : UseCase.Request()

    data class SignUpResponse(
        val stuff: String
    ) : UseCase.Response2()
}
