package unnamed

/*
 * Library types that the recovered code names from this package, under their own names or under
 * the short names they had in the shipped build; each is joined here to the library's real type.
 */

typealias BehaviorRelay<T> = com.jakewharton.rxrelay2.BehaviorRelay<T>
typealias Observable<T> = io.reactivex.Observable<T>
typealias Schedulers = io.reactivex.schedulers.Schedulers
typealias Disposable = io.reactivex.disposables.Disposable

typealias g34<T> = com.jakewharton.rxrelay2.BehaviorRelay<T>
typealias nj4<T> = io.reactivex.Single<T>
typealias tj4<T> = io.reactivex.Observable<T>
typealias jj4 = io.reactivex.Completable
typealias fk4 = io.reactivex.disposables.CompositeDisposable
typealias gk4 = io.reactivex.disposables.Disposable
typealias PropertyDelegate<T, V> = kotlin.properties.ReadWriteProperty<T, V>
typealias Qualifier = org.koin.core.qualifier.Qualifier
typealias Observable2<T> = androidx.databinding.ObservableArrayList<T>
typealias SnackbarMessage = com.facebook.CallbackManager
typealias ErrorInfo = com.facebook.FacebookException
typealias PaymentMethod = com.facebook.login.LoginResult
typealias SelectionCallback<R> = kotlin.reflect.KFunction<R>
typealias IntField = androidx.databinding.ObservableInt
typealias BooleanField = androidx.databinding.ObservableBoolean
typealias vb<T> = FavoriteOrderList<T>
typealias CheckoutHelper = androidx.lifecycle.SavedStateHandle
typealias NavArgs = androidx.navigation.NavArgs
typealias rf = androidx.navigation.NavArgs
typealias ImageLoader = com.bumptech.glide.Glide
typealias RequestOptions = com.bumptech.glide.request.RequestOptions
typealias Identifier<T> = kotlin.reflect.KClass<T>
typealias IntRangeSpan = kotlin.ranges.IntRange
