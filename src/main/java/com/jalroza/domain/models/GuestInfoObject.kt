/*
 * Contact details for a guest; every field may be null.
 */
package com.jalroza.domain.models

data class GuestInfoObject(
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val phoneNumber: String?
)
