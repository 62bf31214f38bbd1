/*
 * Login form checks; a null username or password is treated as empty and therefore fails.
 */
package com.jalroza.domain.utils.extensions

fun allFieldsValid(userName: String?, password: String?): Boolean {
    return (userName ?: "").isValidEmail() && (password ?: "").hasMinLength(8)
}

fun shouldValidateField(fieldValidated: Boolean, currentFieldValue: String) : Boolean {
    return !fieldValidated && currentFieldValue.isNotEmpty()
}
