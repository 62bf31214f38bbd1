/*
 * Adds a tip to the current basket. bindBasketId keeps the latest id from an Observable in a
 * relay. addTip parses tipInput and sends the amount with that id to the basket update use case,
 * firing tipResult on success. Until an id arrives, the relay's empty default is sent.
 */
package unnamed

import androidx.databinding.ObservableField
import com.jalroza.domain.utils.Status
import org.koin.core.inject

class TipViewModel : BaseViewModel() {
    private val tipUseCase : BasketUpdateUseCase by inject()
    val tipInput : ObservableField<String> = ObservableField()
    private var basketIdRelay : BehaviorRelay<String> = BehaviorRelay.createDefault("")
    val tipResult = EventLiveData<Unit>()

    fun bindBasketId(value : Observable<String>) {
        addDisposable(value
                .subscribe {
                    basketIdRelay.accept(it)
                })
    }

    fun addTip() {
        // Null or empty input counts as a zero tip, and non-numeric text gives null. For example,
        // "" becomes 0.0, "2.5" becomes 2.5 and "abc" becomes null.
        val tipAmount = tipInput.get().let { if (it.isNullOrEmpty()) 0.0 else it.toDoubleOrNull() }
        if (tipAmount == null) {
            logger.e("CheckoutUIViewModel:AddTip", "Invalid tip amount: ${tipInput.get()}")
            // Invalid input is only logged; no request is sent.
            return
        }
        addDisposable(tipUseCase
                .execute(BasketUpdateUseCase.BasketUpdateRequest(
                        basketId = basketIdRelay.value ?: "",
                        amount = tipAmount))
                .subscribe {
                    when (it) {
                        is Status.OnSuccess -> tipResult.trigger()
                        is Status.OnError -> {
                            logger.e("CheckoutUIViewModel:AddTip", it.error.toString())
                            handleError(it.error)
                        }
                        else -> {}
                    }
                })
    }


}
