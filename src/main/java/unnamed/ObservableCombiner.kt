/*
 * Combines two or three observables with combineLatest into Pair or Triple values, e.g. latest
 * values 1 and "a" give Pair(1, "a"), so callers need no BiFunction or Function3 of their own.
 */
package unnamed

import unnamed.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

object ObservableCombiner {

    fun <T1, T2> combineToPair(source1: Observable<T1>, source2: Observable<T2>): Observable<Pair<T1, T2>> {
        return Observable.combineLatest(source1, source2, BiFunction { t1: T1, t2: T2 -> t1 to t2 })
    }

    fun <T1, T2, T3> combineToTriple(source1: Observable<T1>, source2: Observable<T2>, source3: Observable<T3>): Observable<Triple<T1, T2, T3>> {
        return Observable.combineLatest(source1, source2, source3, Function3 { t1: T1, t2: T2, t3: T3 -> Triple(t1, t2, t3) })
    }
}
