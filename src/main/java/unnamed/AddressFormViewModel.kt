/*
 * Keeps six observable address fields and sends the whole form to UpdateAddressUseCase each time
 * any one of them changes. It publishes whether the latest update succeeded in submitSuccess. The
 * same field values also feed the search text and the save request that the DeliveryViewModel
 * overrides supply. Null field values are always sent as empty strings.
 */
package unnamed

import android.telephony.PhoneNumberUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.utils.Status
import org.koin.core.inject

class AddressFormViewModel : DeliveryViewModel() {

    private val useCase by inject<UpdateAddressUseCase>()

    val addressNickname = ObservableField<String>("")
    val address1 = ObservableField<String>("")
    val address2 = ObservableField<String>("")
    val city = ObservableField<String>("")
    val zipCode = ObservableField<String>("")
    val phoneNumber = ObservableField<String>("")

    val submitSuccess = ObservableBoolean(false)

    /**
     * Setting several fields one after another calls submitAddress once per change, so several
     * update requests go out rather than one per form.
     */
    init {
        addressNickname.addOnPropertyChanged { submitAddress() }
        address1.addOnPropertyChanged { submitAddress() }
        address2.addOnPropertyChanged { submitAddress() }
        city.addOnPropertyChanged { submitAddress() }
        zipCode.addOnPropertyChanged { submitAddress() }
        phoneNumber.addOnPropertyChanged { submitAddress() }
    }

    override fun getSearchQuery(): String {
        // Joins with single spaces, e.g. "1 Main St", "Springfield", "12345" gives "1 Main St
        // Springfield 12345"; an empty form gives two spaces.
        return "${address1.get() ?: ""} ${city.get() ?: ""} ${zipCode.get() ?: ""}"
    }

    /**
     * The phone number sits second here and is sent as typed, unlike submitAddress, which puts it
     * last and normalizes it.
     */
    override fun buildDispatchAddressRequest(basketId: String): SaveAddressUseCase.SaveAddressRequest
            = SaveAddressUseCase.SaveAddressRequest(
        basketId,
        addressNickname.get() ?: "",
        phoneNumber.get() ?: "",
        address1.get() ?: "",
        address2.get() ?: "",
        city.get() ?: "",
        zipCode.get() ?: ""
    )

    fun submitAddress() {
        addDisposable(
            useCase.execute(
                UpdateAddressUseCase.UpdateAddressRequest(
                    addressNickname.get() ?: "",
                    address1.get() ?: "",
                    address2.get() ?: "",
                    city.get() ?: "",
                    zipCode.get() ?: "",
                    PhoneNumberUtils.normalizeNumber(phoneNumber.get()) ?: "",
                )
            ).subscribe {
                // Only the latest emission counts, so any status other than OnSuccess sets the
                // flag back to false.
                submitSuccess.set(it is Status.OnSuccess)
            }
        )
    }
}
