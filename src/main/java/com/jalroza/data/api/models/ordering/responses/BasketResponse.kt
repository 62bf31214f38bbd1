/*
 * Models a basket with its money amounts, tip, fees, products, discounts, coupon and delivery
 * details; every field is nullable, so an instance can be built even when values are absent. The
 * nested types hold the entries of the discount list, the coupon and the custom fields.
 */
package com.jalroza.data.api.models.ordering.responses

import com.jalroza.data.api.models.ordering.Deliveryaddress
import com.jalroza.data.api.models.ordering.DtoReward

/**
 * List fields may be null and may also hold null entries, while contextualpricing, fees and
 * validationmessages are typed Any, so callers must check and cast.
 */
data class BasketResponse(
val allowstip: Boolean?,
val appliedrewards: List<DtoReward?>?,
val contactnumber: String?,
val contextualpricing: kotlin.Any?,
val coupon: Coupon?,
val coupondiscount: Double?,
val customerhandoffcharge: Double?,
val customfields: List<CustomField?>?,
val deliveryaddress: Deliveryaddress?,
val deliverymode: String?,
val discount: Double?,
val discounts: List<Discounts?>?,
val earliestreadytime: String?,
val fees: List<kotlin.Any?>?,
val id: String?,
val isupsellenabled: Boolean?,
val leadtimeestimateminutes: Long?,
val mode: String?,
val products: List<Product?>?,
val salestax: Double?,
val subtotal: Double?,
val suggestedtipamount: Double?,
val suggestedtippercentage: Long?,
val taxes: List<Taxe?>?,
val timemode: String?,
val timewanted: String?,
val tip: Double?,
val total: Double?,
val totalfees: Double?,
val validationmessages: List<kotlin.Any?>?,
val vendorid: Long?,
val vendoronline: Boolean?,
val wasupsold: Boolean?
) {
/**
 * No sign or range is enforced on amount.
 */
data class Discounts(
  val amount: Double?,
  val description: String?,
  val type: String?
)

data class Coupon(
  val couponcode: String?,
  val description: String?
)

/**
 * The validationregex is only carried as text; nothing here checks value against it.
 */
data class CustomField(
  val id: Long?,
  val isrequired: Boolean?,
  val label: String?,
  val scope: String?,
  val validationregex: String?,
  val value: String?
)
}
