/*
 * Identifiers for a guest's order; both default to null.
 */
package com.jalroza.domain.models

data class GuestOrder (val orderId:String? = null,
                       val oloId:String? = null)
