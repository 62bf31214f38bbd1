/*
 * Two functions do the work. emitTo marks a relay loading and runs a starter block, turning a
 * throw into an error status. emitMapped subscribes to a Retrofit Single and writes the final
 * success or error. Every other function forwards to one of these with fixed arguments.
 */
package unnamed

import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

/*
 * How the repositories fill the relays they hand out: a relay first holds OnLoading, then the
 * request's answer as OnSuccess with the mapped body, or OnError with the HTTP status and the raw
 * error body (the view models parse its JSON), or with the thrown failure.
 */

/**
 * Puts OnLoading into the relay and starts [fetch] with it; a throw while starting becomes an
 * error status. [success] runs once the fetch has started.
 */
fun <T> BehaviorRelay<Status<T>>.emitTo(
    success: () -> Unit = {},
    fetch: (BehaviorRelay<Status<T>>) -> Unit
) {
    // OnLoading goes in first, so a subscriber sees loading before anything fetch writes, even if
    // fetch answers synchronously.
    accept(Status.OnLoading())
    try {
        fetch(this)
        // success runs once fetch returns, not once its answer arrives. A throw from fetch skips
        // it; a throw from success is also caught and ends as an error status, possibly after
        // fetch already wrote a result.
        success()
    } catch (e: Exception) {
        accept(e.toErrorStatus())
    }
}

fun <T> BehaviorRelay<Status<T>>.withFetch(success: () -> Unit, fetch: (BehaviorRelay<Status<T>>) -> Unit) =
    emitTo(success, fetch)

/**
 * This is emitTo with no success callback; execute, bindRelay, withEmit, runSafely and the
 * top-level subscribe below do exactly the same.
 */
fun <T> BehaviorRelay<Status<T>>.createRelay(fetch: (BehaviorRelay<Status<T>>) -> Unit) = emitTo(fetch = fetch)

fun <T> BehaviorRelay<Status<T>>.execute(fetch: (BehaviorRelay<Status<T>>) -> Unit) = emitTo(fetch = fetch)

fun <T> BehaviorRelay<Status<T>>.bindRelay(fetch: (BehaviorRelay<Status<T>>) -> Unit) = emitTo(fetch = fetch)

fun <T> BehaviorRelay<Status<T>>.perform(onSubscribed: () -> Unit = {}, fetch: (BehaviorRelay<Status<T>>) -> Unit) =
    emitTo(onSubscribed, fetch)

fun <T> BehaviorRelay<Status<T>>.withEmit(fetch: (BehaviorRelay<Status<T>>) -> Unit) = emitTo(fetch = fetch)

fun <T> BehaviorRelay<Status<T>>.runSafely(fetch: (BehaviorRelay<Status<T>>) -> Unit) = emitTo(fetch = fetch)

fun <T> subscribe(relay: BehaviorRelay<Status<T>>, fetch: (BehaviorRelay<Status<T>>) -> Unit) = relay.emitTo(fetch = fetch)

/**
 * Starts [success] on the relay; when starting throws, the relay gets the error and [error] runs.
 */
fun <T> bindRelay(
    relay: BehaviorRelay<Status<T>>,
    success: (BehaviorRelay<Status<T>>) -> Unit,
    error: (Throwable) -> Unit
) {
    relay.accept(Status.OnLoading())
    try {
        // Unlike emitTo, the block gets the relay itself and there is no success callback. error
        // runs after the error status is already in the relay.
        success(relay)
    } catch (e: Exception) {
        relay.accept(e.toErrorStatus())
        error(e)
    }
}

/**
 * The error status of an answer that was not successful: its HTTP status as the code and its
 * error body as the message.
 */
fun <T> Response<*>.toErrorStatus(): Status<T> =
    Status.OnError(Error(code(), errorBody()?.string() ?: message(), HttpException(this)))

/**
 * These aliases give the same status as toErrorStatus. For example, a 404 with an error body
 * becomes OnError with code 404 and that body text as the message; without a body, message()
 * supplies the HTTP status message. string() consumes the body, so it can be read only once.
 */
fun <T> Response<*>.errorStatusOf(): Status<T> = toErrorStatus()

fun <T> Response<*>.toFailureStatus(): Status<T> = toErrorStatus()

fun <T> Response<*>.toResponseErrorStatus(): Status<T> = toErrorStatus()

/**
 * Subscribes to the request and puts its answer into [relay]: a successful body through [map]
 * (a null result is an error), any other answer or failure as an error status. [onSuccess] runs
 * after a success, [onError] after anything else.
 */
fun <R, T> Single<Response<R>>.emitMapped(
    relay: BehaviorRelay<Status<T>>,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {},
    map: (R?) -> T?
): Disposable = subscribe(
    { response ->
        val value = if (response.isSuccessful) map(response.body()) else null
        // value is computed before the when, so map runs only for successful responses. A 200
        // whose map returns null becomes a NullValueException error and onError runs, while a 500
        // never calls map and stores the response's error.
        when {
            !response.isSuccessful -> relay.accept(response.toErrorStatus())
            value == null -> relay.accept(NullValueException().toErrorStatus())
            else -> relay.accept(value.toSuccessStatus())
        }
        // The callbacks run after the relay holds its final status, and onSuccess runs exactly
        // when a success status was stored.
        if (value != null) onSuccess() else onError()
    },
    { error ->
        relay.accept(error.toErrorStatus())
        onError()
    }
)

/**
 * Like the other one-line wrappers below, this only fixes which callbacks emitMapped gets;
 * bindRelayWithMapper is the only one that passes an error callback.
 */
fun <R, T> Single<Response<R>>.mapToRelay(relay: BehaviorRelay<Status<T>>, map: (R?) -> T?) =
    emitMapped(relay, map = map)

fun <R, T> Single<Response<R>>.bindResponse(relay: BehaviorRelay<Status<T>>, map: (R?) -> T?) =
    emitMapped(relay, map = map)

fun <R, T> Single<Response<R>>.subscribeIntoRelay(
    relay: BehaviorRelay<Status<T>>,
    onSuccess: () -> Unit,
    mapResponse: (R?) -> T?
) = emitMapped(relay, onSuccess, map = mapResponse)

fun <R, T> Single<Response<R>>.mapThroughUseCase(
    relay: BehaviorRelay<Status<T>>,
    onSuccess: () -> Unit = {},
    map: (R?) -> T?
) = emitMapped(relay, onSuccess, map = map)

fun <R, T> Single<Response<R>>.forwardTo(relay: BehaviorRelay<Status<T>>, map: (R?) -> T?) = emitMapped(relay, map = map)

fun <R, T> Single<Response<R>>.bindRelayWithMapper(
    relay: BehaviorRelay<Status<T>>,
    success: (R?) -> T?,
    error: () -> Unit
) = emitMapped(relay, onError = error, map = success)
