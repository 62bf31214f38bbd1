/*
 * Holds a note, group order id and deadline, all required, non-null strings.
 */
package com.jalroza.data.api.models.ordering.requests

data class UpdateGroupOrderRequest(
    val note:String,
    val grouporderid:String,
    val deadline:String
)
