package unnamed

import androidx.databinding.ObservableInt

/**
 * Holds only one observable counter, which starts at zero.
 */
class OrderViewModel : BaseViewModel() {
    /**
     * the current historyStore value
     */
    val historyStore = ObservableInt(0)

}
