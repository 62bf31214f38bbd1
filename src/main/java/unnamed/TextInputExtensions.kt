/*
 * Extends TextInputLayout with helpers for showing errors, enabling the field, ellipsizing text
 * and switching to bold. error(EnumMessage) looks up an enum in the shared errorMessageResources
 * table, turns it into a string and focuses the field first; setErrorText sets raw text instead.
 * The remaining helpers change only the layout's enabled flag or its inner EditText. They skip
 * silently when no EditText is attached.
 */
package unnamed

import android.graphics.Typeface
import android.text.TextUtils
import com.EvviRex.pt.R
import com.google.android.material.textfield.TextInputLayout

/**
 * This table is a mutable copy, so entries can be added at runtime. Several enums share one
 * string; for example, three INVALID_EMAIL values map to email_invalid_error.
 */
internal val errorMessageResources = mapOf<EnumMessage, Int>(
    ErrorType.NONE to R.string.empty,
    ErrorType.NETWORK_UNAVAILABLE to R.string.network_unavailable,
    AccountFormError.PASSWORD_MINIMUM_LENGTH to R.string.password_minimum_length,
    AccountFormError.INVALID_EMAIL to R.string.email_invalid_error,
    AccountFormError.INVALID_PHONE_NUMBER to R.string.phone_number_error,
    EmailErrorState.INVALID_EMAIL to R.string.email_invalid_error,
    EmailErrorState.GENERIC_ERROR to R.string.forgot_password_generic_error,
    ValidationError2.PASSWORD_MINIMUM_LENGTH to R.string.password_minimum_length,
    ValidationError2.INVALID_EMAIL to R.string.email_invalid_error,
    CreditCardError.INVALID_CREDIT_CARD_NUMBER to R.string.credit_card_number_invalid_error,
    CreditCardError.INVALID_CREDIT_CARD_EXPIRATION_DATE to R.string.credit_card_exp_date_invalid_error,
    CreditCardError.INVALID_CVV to R.string.credit_card_cvv_invalid_error,
    CreditCardError.INVALID_ZIP_CODE to R.string.credit_card_zip_code_invalid_error,
    GiftCardError.INVALID_GIFT_CARD_NUMBER to R.string.gift_card_number_invalid_error,
    GiftCardError.INVALID_PIN to R.string.gift_card_pin_error,
    BirthDateError.INVALID_BIRTH_DATE to R.string.invalid_birth_date,
    BirthDateError.INELIGIBLE_BIRTH_DATE to R.string.ineligible_birth_date,
    ScanBarcodeError2.SCAN_BARCODE_API_ERROR to R.string.scanned_barcode_api_error,
    ScanBarcodeError2.SCAN_BARCODE_VALIDATION_ERROR to R.string.scanned_barcode_validation_error)
    .toMutableMap()

/**
 * Displays error message appropriate to the supplied enum.
 */
@JvmName("showErrorMessage")
fun TextInputLayout.error(errorMessage: EnumMessage) {
    // NONE hides the error area with no table lookup and no focus change.
    if (errorMessage == ErrorType.NONE) {
        isErrorEnabled = false
    } else {
        this.requestFocus()
        // An enum with no entry throws UnmappedErrorException instead of showing a blank message.
        val errorMessageResource = errorMessageResources[errorMessage]?.let{
            this.context.getString(it)
        } ?: throw UnmappedErrorException()

        this.error = errorMessageResource
    }
}

/**
 * Enables or disables the layout; true disables it.
 */
fun TextInputLayout.setDisabled(disabled: Boolean) {
    this.isEnabled = !disabled
}

/**
 * Passing null clears the shown error; unlike error(EnumMessage), it neither requests focus nor
 * touches isErrorEnabled.
 */
fun TextInputLayout.setErrorText(message: String?) {
    this.error = message
}

fun TextInputLayout.setElipsizeEnd(ellipsizeEnd: Boolean) {
    // Only true has an effect; false leaves any earlier ellipsizing and disabled typing in place.
    if (ellipsizeEnd) {
        val textInput = this.editText
        textInput?.let {
            textInput.ellipsize = TextUtils.TruncateAt.END
            // Clearing the key listener stops keyboard editing, so the end-ellipsized text cannot
            // be typed into.
            textInput.keyListener = null
        }
    }
}

fun TextInputLayout.setTypeface(bold: Boolean) {
    this.editText?.apply {
        // Keeps the layout's own typeface family and changes only the style, to bold or normal.
        typeface = Typeface.create(this@setTypeface.typeface,
            if(bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
