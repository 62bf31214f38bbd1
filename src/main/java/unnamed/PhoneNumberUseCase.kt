/*
 * Declares the contract for the phone number check: a request holding the number and an empty
 * response type.
 */
package unnamed

/**
 * Checks a phone number of digits only; success carries no data.
 */
interface PhoneNumberUseCase : UseCase<PhoneNumberUseCase.Request, PhoneNumberUseCase.Response> {
    data class Request(val phoneNumber: String) : UseCase.Request()
    class Response : UseCase.Response()
}
