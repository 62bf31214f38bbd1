/*
 * Builds the TextView's address text, skipping every null or empty field, and formats the phone
 * number with toPhoneNumberFormat on its own last line.
 */
package unnamed

import android.annotation.SuppressLint
import android.widget.TextView

@SuppressLint("SetTextI18n")
fun TextView.setAddressText(address: AddressListViewModel.DeliveryAddressUI) {
    text = buildString {
        if (!address.address1.isNullOrEmpty()) {
            append("${address.address1}\n")
        }
        if (!address.address2.isNullOrEmpty()) {
            append("${address.address2}\n")
        }
        // With a city of "Springfield" and no zip code, the text ends in "Springfield, " with the
        // comma and space still there.
        if (!address.city.isNullOrEmpty()) {
            append("${address.city}, ")
        }
        if (!address.zipCode.isNullOrEmpty()) {
            append(address.zipCode)
        }
        if (!address.phoneNumber.isNullOrEmpty()) {
            append("\n${address.phoneNumber.toPhoneNumberFormat()}")
        }
    }
}
