/*
 * The aliases let this package use short names for RxJava, RxRelay, Koin, Navigation and Glide
 * types without imports. Each alias is the library type itself, not a wrapper.
 */
package unnamed

/*
 * Library types that the recovered code names from this package, under their own names or under
 * the short names they had in the shipped build; each is joined here to the library's real type.
 */

typealias BehaviorRelay<T> = com.jakewharton.rxrelay2.BehaviorRelay<T>
typealias Observable<T> = io.reactivex.Observable<T>
typealias Schedulers = io.reactivex.schedulers.Schedulers
typealias Disposable = io.reactivex.disposables.Disposable

typealias fk4 = io.reactivex.disposables.CompositeDisposable
typealias Qualifier = org.koin.core.qualifier.Qualifier
typealias NavArgs = androidx.navigation.NavArgs
typealias RequestOptions = com.bumptech.glide.request.RequestOptions
