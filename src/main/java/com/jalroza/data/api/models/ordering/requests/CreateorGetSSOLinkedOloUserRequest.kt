/*
 * Provider and token are required, while basket id, provider user id and contact number are
 * nullable.
 */
package com.jalroza.data.api.models.ordering.requests

data class CreateorGetSSOLinkedOloUserRequest(

    val provider: String ,
    val providertoken: String ,
    val basketid: String? ,
    val provideruserid: String?,
    val contactnumber: String?
)
