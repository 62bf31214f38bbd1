/*
 * Stand-in for the shortened RxJava names that the shipped build gave the few members the
 * repositories and MainActivity call under them (a scheduler holder, Single.subscribeOn,
 * Single.subscribe, CompositeDisposable.add and clear);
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

/** CompositeDisposable.add under its short name. */
fun fk4.c(disposable: Disposable): Boolean = add(disposable)

/** CompositeDisposable.clear under its short name: disposes what it holds and stays usable. */
fun fk4.d() = clear()
