/*
 * Holds seven required strings: reference, basket id, first and last name, password, contact
 * number and email.
 */
package com.jalroza.data.api.models.ordering.requests

data class CreateOloUserRequest(
    val reference: String, 
    val basketid: String, 
    val firstname: String, 
    val password: String, 
    val contactnumber: String, 
    val emailaddress: String, 
    val lastname: String, 
)
