package unnamed

import com.jalroza.domain.models.UserProfile

/**
 * The signed-in member's profile, with the code shown as the member QR code; an error when no one
 * is signed in.
 */
interface QrCodeUseCase : UseCase<QrCodeUseCase.QrCodeParams, QrCodeUseCase.QrCodeResult> {
    class QrCodeParams : UseCase.Request()
    data class QrCodeResult(val profile: UserProfile) : UseCase.Response()
}
