/*
 * The request carries one phone number; Response2 has no fields, so success returns no data.
 */
package unnamed

/**
 * Use case taking a phone number and returning an empty response type.
 */
interface AddPhoneNumberUseCase : UseCase<AddPhoneNumberUseCase.Request, AddPhoneNumberUseCase.Response2> {

    data class Request(val phoneNumber: String): UseCase.Request()

    class Response2: UseCase.Response2()

}
