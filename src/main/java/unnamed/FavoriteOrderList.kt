package unnamed

import androidx.databinding.ObservableArrayList

/**
 * The observable list that the view models fill and the bindings observe.
 */
open class FavoriteOrderList<T> : ObservableArrayList<T>()
