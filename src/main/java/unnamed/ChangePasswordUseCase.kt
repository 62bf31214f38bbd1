/*
 * Declares a use case that takes a password string and returns a response carrying no data.
 */
package unnamed

interface ChangePasswordUseCase : UseCase<ChangePasswordUseCase.ChangePasswordRequest, ChangePasswordUseCase.ChangePasswordResponse> {

    data class ChangePasswordRequest(val password: String) : UseCase.Request()
    class ChangePasswordResponse() : UseCase.Response2()
}
