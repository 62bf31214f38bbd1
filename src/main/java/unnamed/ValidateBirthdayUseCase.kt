/*
 * Declares a birth date check: the request holds the date as one String, and the response has no
 * fields.
 */
package unnamed

/**
 * Checks a birth date typed as MM/dd/yyyy; success carries no data.
 */
interface ValidateBirthdayUseCase : UseCase<ValidateBirthdayUseCase.Request, ValidateBirthdayUseCase.Response> {
    data class Request(val birthDate: String) : UseCase.Request()
    class Response : UseCase.Response()
}
