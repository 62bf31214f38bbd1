/*
 * The view fills the id, expiration and name LiveData before calling startScan. The poll runs as a
 * disposable handed to the base class and ends after its first completion.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.failures.Failure
import org.koin.core.inject
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

/**
 * A redemption shown for scanning at the counter: the member's active redemption is asked for
 * every few seconds, and the scan is complete once the redemption is no longer active (the store
 * has taken it) or it has expired.
 */
class ActiveRedemptionScanViewModel : BaseViewModel() {
    private val activeRedemptionUseCase: ActiveRedemptionUseCaseContract by inject()

    val redemptionIdLiveData = MutableValueLiveData<String>()
    val redemptionExpirationLiveData = MutableValueLiveData<OffsetDateTime>()
    val redemptionNameLiveData = MutableValueLiveData<String>()
    val scanCompleteEvent = SingleEvent<Unit>()

    fun startScan() {
        // A missing or non-numeric id starts no polling.
        val rewardId = redemptionIdLiveData.value?.toLongOrNull() ?: return
        addDisposable(
            Observable.interval(0, SCAN_CHECK_SECONDS, TimeUnit.SECONDS)
                .concatMap {
                    activeRedemptionUseCase.execute(ActiveRedemptionUseCaseContract.ActiveRedemptionRequest("", rewardId, ""))
                        .filter { it !is Status.OnLoading }
                        .take(1)
                }
                .filter { status ->
                    (status is Status.OnError && status.error.cause !is Failure.NetworkConnection) ||
                            redemptionExpirationLiveData.value?.isBefore(OffsetDateTime.now()) == true
                }
                .take(1)
                .subscribe { trigger(scanCompleteEvent) }
        )
    }

    companion object {
        private const val SCAN_CHECK_SECONDS = 5L
    }
}
