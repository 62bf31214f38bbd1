/*
 * Pairs a tax label with its amount; either one may be null.
 */
package com.jalroza.domain.models

data class Tax(val label: String?, val tax: Double?)
