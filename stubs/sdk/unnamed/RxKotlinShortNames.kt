/*
 * Stand-in for the shortened RxKotlin name that the shipped build gave Observables.combineLatest
 * for two sources (yu4.a), which the order confirmation calls to pair two cancel results; it hands
 * on to RxKotlin 2 itself.
 */
package unnamed

import io.reactivex.rxkotlin.Observables

object yu4 {
    @JvmStatic
    fun <A : Any, B : Any> a(first: Observable<A>, second: Observable<B>): Observable<Pair<A, B>> =
        Observables.combineLatest(first, second)
}
