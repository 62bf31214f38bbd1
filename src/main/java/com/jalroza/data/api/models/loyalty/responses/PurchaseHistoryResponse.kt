/*
 * Holds one purchase-history record as an immutable data class, with no logic of its own beyond
 * the generated equality, copying and string form.
 */
package com.jalroza.data.api.models.loyalty.responses

/**
 * The five fields typed Any accept any non-null value, so callers must check or cast their runtime
 * type before using them.
 */
data class PurchaseHistoryResponse(
	val allocations: Any,
	val channel: String,
	val date: String,
	val description: String,
	val disapproved: Boolean,
	val event_details: Any,
	val event_expiry: String,
	val event_title: String,
	val event_type: String,
	val event_value: String,
	val expired: Boolean,
	val external_uid: String,
	val pending_refresh: Boolean,
	val receipt_amount: Any,
	val store_number: String,
	val sub_value: String,
	val tip_details: Any,
	val total_banked_currency: Double,
	val total_offers: Int,
	val total_points: Int,
	val total_visits: Any
)
