/*
 * Declares loading the app version: VersionRequest has no fields, and VersionResponse carries one
 * AppVersion.
 */
package unnamed

import com.jalroza.domain.models.AppVersion

/**
 * Loads the recommended and required app versions.
 */
interface AppVersionUseCase : UseCase<AppVersionUseCase.VersionRequest, AppVersionUseCase.VersionResponse> {
    class VersionRequest : UseCase.Request()

    data class VersionResponse(val version: AppVersion) : UseCase.Response()
}
