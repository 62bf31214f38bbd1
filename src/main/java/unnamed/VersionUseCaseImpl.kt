/*
 * Fetches the app version from an AppDataSource lazily resolved from Koin's root scope, wrapping
 * the result in VersionResponse through convertToUseCaseResponse.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent

class VersionUseCaseImpl : AppVersionUseCase, KoinComponent {

    private val service by getKoin().rootScope.inject<AppDataSource>()

    override fun execute(request: AppVersionUseCase.VersionRequest): BehaviorRelay<Status<AppVersionUseCase.VersionResponse>> {

        return service.fetchAppVersion().convertToUseCaseResponse { AppVersionUseCase.VersionResponse(it) }
    }
}
