/*
 * Defines the generic use case contract, where execute turns a request into a relay of Status
 * values. convertToUseCaseResponse adapts a source Observable into such a relay: the relay starts
 * in loading, then switches to success or error as the source emits. Implementations call it on a
 * repository stream and pass a constructor that builds their response.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toErrorStatus
import unnamed.BehaviorRelay
import unnamed.Observable
import unnamed.Schedulers

interface UseCase<Req : UseCase.Request, Resp : UseCase.Response2> {

    fun execute(request: Req): BehaviorRelay<Status<Resp>>

    abstract class Request
    abstract class Response2
    abstract class Response : Response2()

    fun <T : Any> Observable<Status<T>>.convertToUseCaseResponse(
        converter: (T) -> Resp
    ): BehaviorRelay<Status<Resp>> {
        /**
         * Seeded with OnLoading so a subscriber gets a loading status at once; loading emissions
         * from the source are then skipped, since the relay already holds that state.
         */
        val behaviourSubject = BehaviorRelay.createDefault<Status<Resp>>(Status.OnLoading())

        /**
         * The source is subscribed on the io scheduler, so statuses reach the relay from that
         * thread.
         */
        subscribeOn(Schedulers.io())
            .subscribe(
                { status ->
                    when (status) {
                        is Status.OnLoading -> {
                            // Ignore
                        }
                        is Status.OnSuccess -> {
                            val response = converter(status.value)
                            behaviourSubject.accept(Status.OnSuccess(response))
                        }
                        is Status.OnError -> {
                            // Rebuilt rather than passed on, so the error status is typed with
                            // Resp instead of T.
                            behaviourSubject.accept(Status.OnError(status.error))
                        }
                    }
                },
                { error ->
                    behaviourSubject.accept(error.toErrorStatus())
                }
            )

        return behaviourSubject
    }

}
