/*
 * Holds email, password and confirmation strings; Gson writes the confirmation under a snake_case
 * key and keeps the other names.
 */
package com.radiusnetworks.flybuy.api.model

import com.google.gson.annotations.SerializedName

data class SignUpRequestData(
    val email: String,
    val password: String,
    @SerializedName("password_confirmation")
    val passwordConfirmation: String
)
