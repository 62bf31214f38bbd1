package unnamed

import androidx.lifecycle.MutableLiveData

/*
 * Live data holders of the view models under the names they use.
 */

typealias MutableValueLiveData<T> = MutableLiveData<T>
typealias LiveDataObserver<T> = androidx.lifecycle.Observer<T>

open class MutableBooleanLiveData(value: Boolean = false) : MutableLiveData<Boolean>(value)

open class MutableIntLiveData(value: Int = 0) : MutableLiveData<Int>(value)

open class MutableDoubleLiveData(value: Double = 0.0) : MutableLiveData<Double>(value)
