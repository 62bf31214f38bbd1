/*
 * Request and Response carry no data; only the call matters.
 */
package unnamed

/**
 * Ends the session on this device.
 */
interface LogoutUseCase : UseCase<LogoutUseCase.Request, LogoutUseCase.Response> {
    class Request : UseCase.Request()
    class Response : UseCase.Response()
}
