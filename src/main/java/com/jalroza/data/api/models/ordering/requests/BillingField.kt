/*
 * Holds one name and value pair, and either part may be null.
 */
package com.jalroza.data.api.models.ordering.requests

data class BillingField(val name: String?, val value: String?)
