/*
 * Error payload model: a message plus an optional number, option id and product id.
 */
package com.jalroza.domain.models

data class ApiError(
    val message: String?,
    val num: Long?,
    val optionId: Long?,
    val productId: Long?,
)
