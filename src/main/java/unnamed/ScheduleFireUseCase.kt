/*
 * Declares the contract for scheduling a basket to fire: the request names the basket, gives an
 * optional time and says whether the firing is manual, and the response wraps an untyped result.
 */
package unnamed

import java.time.LocalDateTime

interface ScheduleFireUseCase : UseCase<ScheduleFireUseCase.ScheduleFireRequest, ScheduleFireUseCase.ScheduleFireResponse> {
    data class ScheduleFireRequest(
            val basketId: String,
            val time: LocalDateTime?, val manualFire: Boolean
    ) : UseCase.Request() {
        // Printed under the short name "Request".
        override fun toString() = "Request(basketId=$basketId, time=$time, ismanualfire=$manualFire)"
    }

    data class ScheduleFireResponse(
            val response: Any
    ) : UseCase.Response2() {
        // Printed under the short name "Response".
        override fun toString() = "Response(resp=$response)"
    }


}
