/*
 * Use case mapping a basket ID to its payment cards and a nullable gift card scheme ID.
 */
package unnamed

import com.jalroza.domain.models.PaymentCard

interface BillingAccountsUseCase : UseCase<BillingAccountsUseCase.Request, BillingAccountsUseCase.Response2> {
	data class Request(val basketId: String) : UseCase.Request()
	
	data class Response2(
			val giftCardSchemeId: Long?,
			val billingAccounts: List<PaymentCard>
	) : UseCase.Response()
}
