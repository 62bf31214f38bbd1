/*
 * The request holds an optional email flag (null by default) and a required push flag and token,
 * and the response is empty.
 */
package unnamed

interface NotificationSettingsUseCase : UseCase<NotificationSettingsUseCase.Request, NotificationSettingsUseCase.Response2> {
    class Response2 : UseCase.Response2() {

    }

    data class Request(val emailSub: Boolean? = null, val pushSub: Boolean, val token: String) : UseCase.Request() {

    }
}
