/*
 * Holds three strings; Gson maps the token field to a snake_case key and leaves the other names as
 * they are.
 */
package com.radiusnetworks.flybuy.api.model

import com.google.gson.annotations.SerializedName

data class SetNewPasswordRequestData(
    @SerializedName("reset_password_token")
    val resetPasswordToken: String,
    val password: String,
    val confirmation: String,
)
