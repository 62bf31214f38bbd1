package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent

/**
 * Fulfils the change password contract by fetching a status for the given password.
 */
class ChangePasswordUseCaseImpl : ChangePasswordUseCase, KoinComponent {

    private val rootScope = getKoin().rootScope
    private val statusRepository : StatusRepository  by lazy{
        rootScope.get()
    }

    override fun execute(request: ChangePasswordUseCase.ChangePasswordRequest): g34<Status<ChangePasswordUseCase.ChangePasswordResponse>> =
        statusRepository.fetchStatus(request.password).convertToUseCaseResponse { _ ->
            ChangePasswordUseCase.ChangePasswordResponse()
        }

}
