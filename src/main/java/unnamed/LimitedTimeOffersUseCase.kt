/*
 * Use case that takes no input and returns a list of limited time offers.
 */
package unnamed

import com.jalroza.domain.models.LimitedTimeOffer

interface LimitedTimeOffersUseCase : UseCase<LimitedTimeOffersUseCase.EmptyRequest, LimitedTimeOffersUseCase.Response> {
	class EmptyRequest : UseCase.Request()
	
	data class Response(
			val offersList: List<LimitedTimeOffer>
	) : UseCase.Response()
}
