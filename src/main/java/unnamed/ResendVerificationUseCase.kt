/*
 * The request and the response carry no fields, so a call conveys only whether sending succeeded.
 */
package unnamed

/**
 * Sends the signed-in member the e-mail that verifies their address again.
 */
interface ResendVerificationUseCase : UseCase<ResendVerificationUseCase.Request, ResendVerificationUseCase.Response> {
    class Request : UseCase.Request()
    class Response : UseCase.Response()
}
