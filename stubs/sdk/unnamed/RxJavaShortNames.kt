/*
 * Stand-in for the shortened RxJava names that the shipped build gave the few members the
 * repositories call under them (a scheduler holder, Single.subscribeOn, Single.subscribe);
 * each hands on to RxJava 2 itself.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.Single

object zu4 {
    @JvmStatic
    fun b(): Scheduler = Schedulers.io()
}

fun <T> Single<T>.k(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

fun <T> Single<T>.g(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(onSuccess, onError)
