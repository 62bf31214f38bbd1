/*
 * Declares the personal-info use case contract, with an optional, mutable first name, last name
 * and email, and an empty response.
 */
package unnamed

interface PersonalInfoUseCase :
    UseCase<PersonalInfoUseCase.Request, PersonalInfoUseCase.Response> {
    data class Request(
        var firstName: String? = null,
        var lastName: String? = null,
        var email: String? = null
    ) : UseCase.Request()

    class Response : UseCase.Response2()
}
