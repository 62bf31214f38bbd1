package unnamed

interface ChangePasswordUseCase : UseCase<ChangePasswordUseCase.Request, ChangePasswordUseCase.ChangePasswordResponse> {

    /**
     * Only the new password is sent, with no current password field.
     */
    data class Request(val password: String) : UseCase.Request()
    class ChangePasswordResponse() : UseCase.Response2()
}
