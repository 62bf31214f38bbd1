/*
 * Extension functions attach input formatting to EditText fields for phone numbers, card numbers,
 * expiry dates, dates of birth and password visibility. Each attaching function does nothing when
 * enabled is false. Each call adds a new watcher or listener, so calling one twice on the same
 * field stacks two of them. Phone and date-of-birth watchers rewrite the text itself. Card and
 * expiry watchers leave the characters alone and only re-place marker spans after every edit.
 */
@file:JvmName("InputFormatters")
package unnamed

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.EvviRex.pt.R
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

/**
 * Watcher rewrites the text when at least three digits are present and the edit was not a
 * deletion, and keeps the cursor its previous distance from the end.
 */
internal fun EditText.attachFormatter(enabled: Boolean) {
    if (enabled) {
        addTextChangedListener(
            object : PhoneNumberFormattingTextWatcher() {
                private var isDeleting = false

                private var isFormatting = false

                private var selectionFromEnd = 0

                override fun afterTextChanged(s: Editable) {
                    // Keeps digits only, e.g. "(555) 123-4567" becomes "5551234567".
                    val unformattedPhoneNumber = s.toString().replace("[^\\d]".toRegex(), "")

                    if (!isFormatting) {
                        when {
                            // Six or more digits become "ddd-ddd-rest", e.g. "5551234" becomes
                            // "555-123-4".
                            unformattedPhoneNumber.length >= 6 && !isDeleting -> {
                                isFormatting = true

                                setText(
                                    "${unformattedPhoneNumber.substring(0, 3)}-${
                                        unformattedPhoneNumber.substring(3, 6)
                                    }-${unformattedPhoneNumber.substring(6)}"
                                )
                                setSelection(text!!.length - selectionFromEnd)
                            }

                            // Three to five digits are written back with every non-digit removed,
                            // e.g. "55-51" becomes "5551".
                            unformattedPhoneNumber.length >= 3 && !isDeleting -> {
                                isFormatting = true

                                setText(
                                    "${unformattedPhoneNumber.substring(0, 3)}${
                                        unformattedPhoneNumber.substring(3)
                                    }"
                                )
                                setSelection(text!!.length - selectionFromEnd)
                            }

                            else -> Unit
                        }
                    } else {
                        // setText re-enters afterTextChanged while isFormatting is true; this
                        // branch only clears the flag, which stops the rewrite from looping.
                        isFormatting = false
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    selectionFromEnd = s.length - selectionStart
                    // A backspace replaces one character with none (count 1, after 0), so
                    // deletions skip reformatting and the user can remove dashes.
                    isDeleting = (count > after)
                }

                // Left empty so the base watcher's own handling does not run
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            }
        )
    }
}

/**
 * Marks every fourth character with a CardDigitSpan without changing the text.
 */
internal fun EditText.setFormatCardNumber(enabled: Boolean) {
    if (enabled) {
        this.addTextChangedListener(
            object : TextWatcher {
                private val groupSize = 4

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    val textLength = editable.length
                    // Existing spans are removed first so that they do not pile up at old
                    // positions after edits.
                    val spans = editable.getSpans(0, textLength, CardDigitSpan::class.java)
                    spans?.let {
                        it.forEach {
                            editable.removeSpan(it)
                        }
                    }
                    applySpans(editable)
                }

                private fun applySpans(editable: Editable) {
                    val editableLength = editable.length
                    var i = 1

                    // For 16 characters, the spans cover indexes 3, 7 and 11. The 16th character
                    // gets none because 16 < 16 is false.
                    while (groupSize * i < editableLength) {
                        editable.setSpan(
                            CardDigitSpan(),
                            (groupSize * i) - 1,
                            groupSize * i,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        i++
                    }
                }
            }
        )
    }
}

/**
 * Removes old SlashSpans, trims the text to maxLength, then marks the characters at indexes 1
 * through length / 2.
 */
internal fun applySlashSpans(expiryDate: Editable, maxLength: Int) {
    var length = expiryDate.length
    val spans = expiryDate.getSpans(0, expiryDate.length, SlashSpan::class.java)
    for (span in spans) {
        expiryDate.removeSpan(span)
    }
    // Drop anything past maxLength
    if (maxLength > 0 && length > maxLength - 1) {
        expiryDate.replace(maxLength, length, "")
        length = minOf(length - 1, expiryDate.length)
    }
    // Mark the characters at positions 1 .. length / 2 with a slash span
    for (i in 1..length / 2) {
        expiryDate.setSpan(SlashSpan(), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

internal fun EditText.setFormattedExpirationDate(enabled: Boolean): Unit = this.let { et ->
    if (enabled) {
        et.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The replace inside applySlashSpans edits the Editable and re-enters this watcher
                // once, with the text already at the limit.
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let { applySlashSpans(it, 4) }
                }
            }
        )
    }
}

internal fun EditText.setExpiryDateFormatHint(
    enabled: Boolean,
    onValidate: () -> Unit
) {
    if (enabled) {
        // Assigning the listener replaces any focus listener set earlier. On focus loss,
        // onValidate runs before the hint changes.
        onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                this@setExpiryDateFormatHint.hint =
                    if (hasFocus) {
                        resources.getString(R.string.expiration_date_format)
                    } else {
                        onValidate()
                        resources.getString(R.string.expires)
                    }
            }
        }
    }
}

/**
 * formattedDate and editing are shared by both callbacks of the watcher below. onTextChanged
 * computes the target text and afterTextChanged writes it back.
 */
internal fun EditText.setFormatDateOfBirth(enabled: Boolean) {
    if (enabled) {
        var formattedDate = ""
        var editing = false
        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
                    // The text is skipped when it already equals formattedDate or when the
                    // watcher's own rewrite triggered the call.
                    if (text.toString() != formattedDate && !editing) {
                        var digits = text.toString().replace("\\D".toRegex(), "")
                        val len = digits.length

                        if (len <= 2) {
                            formattedDate = digits
                        } else {
                            // Example: "122519901" is cut to eight digits and becomes
                            // "12/25/1990". "123" becomes "12/3".
                            if (len > 8) digits = digits.substring(0, 8)
                            formattedDate =
                                if (len <= 4) String.format(Locale.US, "%s/%s", digits.substring(0, 2), digits.substring(2))
                                else {
                                    String.format(
                                        Locale.US, "%s/%s/%s", digits.substring(0, 2),
                                        digits.substring(2, 4),
                                        digits.substring(4)
                                    )
                                }
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    if (editing) return

                    // clear and insert each fire nested callbacks. While editing is true, those
                    // calls neither recompute formattedDate nor rewrite the text again.
                    editing = true
                    editable.clear()
                    editable.insert(0, formattedDate)
                    editing = false
                }
            }
        )
    }
}

internal fun TextInputEditText.textInputShowPassword(hide: Boolean) {
    transformationMethod = if (hide) {
        PasswordTransformationMethod.getInstance()
    } else {
        HideReturnsTransformationMethod.getInstance()
    }
    // Moves the cursor to the end of the text after the transformation method is swapped.
    this.setSelection(this.text.toString().length)
}
