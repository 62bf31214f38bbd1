/*
 * Submits the phone number through the repository and exposes the result as a status relay.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class SimpleRequestUseCase : AddPhoneNumberUseCase, KoinComponent {
    /**
     * Koin resolves this lazily on first access.
     */
    val service: CommerceRepository by inject()

    override fun execute(request: AddPhoneNumberUseCase.Request): BehaviorRelay<Status<AddPhoneNumberUseCase.Response2>> {
        return service.submitPhoneNumber(request.phoneNumber).convertToUseCaseResponse { AddPhoneNumberUseCase.Response2() }
    }

}
