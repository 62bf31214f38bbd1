/*
 * Groups a LocalDate start and end with an image URL and its description, an integer priority and
 * a default flag.
 */
package com.jalroza.data.api.models.configuration

import java.time.LocalDate

data class LtoDetails(
    val startDate : LocalDate,
    val endDate : LocalDate,
    val imageUrl : String,
    val imageDescription : String,
    val priority : Int,
    val isDefault: Boolean
)
