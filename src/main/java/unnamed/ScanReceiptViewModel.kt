/*
 * Drives receipt entry for rewards. The barcode comes from the bound barcodeText, is checked by
 * the validation use case and, if valid, is sent with the user's coordinates to the check-in use
 * case. Scan mode is mirrored into scanModeState on init and on each toggle. It also decides how
 * errors show: inline through scanErrorState while scanning, otherwise as a dialog whose buttons
 * clear the error and may switch scanning on. Loading and outcomes go out through inherited
 * events, and an observed location stream keeps the coordinates current.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.failures.Failure
import com.google.android.gms.maps.model.LatLng
import org.koin.core.inject

class ScanReceiptViewModel : BaseViewModel() {
    private val scanReceiptUseCase: BarcodeCheckinUseCase by inject()

    private val validateBarcodeUseCase: BarcodeUseCase by inject()

    private val config: ConfigHelperInterface by inject()

    val barcodeText = ObservableField<String>("")
    val scanModeEnabled = ObservableBoolean(false)
    /**
     * Holds NONE while no inline error is shown, and a ScanBarcodeError2 value after a validation
     * or API failure while scanning.
     */
    val scanErrorState = ObservableField<EnumMessage>(ErrorType.NONE)
    val scanModeState = SingleEvent<Boolean>()
    /**
     * Starts at the configured default coordinates. It is nullable so that submitReceipt can fall
     * back to those defaults.
     */
    private val userLocation = ObservableField<LatLng?>(
        LatLng(
            config.defaultLatitude,
            config.defaultLongitude
        )
    )
    val isPromoted = ObservableBoolean(false)
    // The camera preview shows while the receipt is not typed in.
    val scannerVisible = ObservableBoolean(true)
    val navigateEvent = SingleEvent<Unit>()
    val isLoading: ObservableBoolean = ObservableBoolean()
    val errorResetEvent = SingleEvent<Unit>()
    val receiptSubmittedEvent = SingleEvent<Unit>()

    init {
        // Publishes the initial scan mode, which is false, so observers start in sync.
        triggerWith(scanModeState, scanModeEnabled.get())
    }

    private fun handleScanError(error: Error) {
        triggerWith(loadingState, false)
        // Network failures go to a snackbar whatever the scan mode; every other failure goes
        // through showScanError.
        if (error.cause is Failure.NetworkConnection) {
            triggerWith(errorSnackbarEvent, ErrorMessageWrapper(ErrorType.NETWORK_UNAVAILABLE))
        } else {
            showScanError(error)
        }
    }

    internal fun resetScanError() {
        scanErrorState.set(ErrorType.NONE)
    }

    private fun showScanError(error: Error) {
        // Errors without a message show nothing; handleScanError has already cleared loading
        // before this point.
        if (error.message.isNullOrEmpty()) {
            return
        }
        if (scanModeEnabled.get()) {
            scanErrorState.set(ScanBarcodeError2.SCAN_BARCODE_API_ERROR)
        } else {
            // Outside scan mode a dialog is shown. Its negative button also switches scanning on,
            // so the user can retry by scanning.
            triggerWith(
                dialogEvent,
                ErrorAlertDialog(
                    title = MappedDialogString(DialogResult.ERROR),
                    message = MappedDialogString(ScanBarcodeError.SCAN_BARCODE_ERROR_MESSAGE),
                    positiveText = MappedDialogString(ScanBarcodeError.SCAN_BARCODE_ERROR_POSITIVE),
                    negativeText = MappedDialogString(ScanBarcodeError.SCAN_BARCODE_ERROR_NEGATIVE),
                    positiveAction = {
                        resetErrorState()
                    },
                    negativeAction = {
                        resetErrorState()
                        enableScanMode()
                    })
            )
        }
    }

    fun enableScanMode() {
        scanModeEnabled.set(true)
        triggerWith(scanModeState, scanModeEnabled.get())
    }

    fun clearNavigation() = trigger(navigateEvent)

    fun resetErrorState() {
        resetScanError()
        trigger(errorResetEvent)
    }

    private fun trackReceiptScan(receiptBarcode: String) {
        // Analytics failures are swallowed so they cannot break the success path of a submission.
        try {
            val properties: HashMap<String, String> = HashMap()
            properties["Receipt Barcode"] = receiptBarcode
            analytics.logEvent("Rewards Scan Receipt", properties)
        } catch (_: Exception) {
        }
    }

    internal fun disableScanMode() {
        scanModeEnabled.set(false)
        triggerWith(scanModeState, scanModeEnabled.get())
    }

    fun resetLocation() {
        // After this, submitReceipt sends 0.0/0.0, because its config fallback applies only when
        // the location is null.
        userLocation.set(LatLng(0.0, 0.0))
    }

    fun observeLocation() {
        LocationProvider.run {
            // The subscription is registered with addDisposable. A success replaces userLocation,
            // and an error goes to the inherited handleError.
            this@ScanReceiptViewModel.addDisposable(
                getCurrentLocation().subscribe { status ->
                    when (status) {
                        is Status.OnSuccess -> {
                            val location = status.value
                            userLocation.set(
                                LatLng(
                                    location.latitude,
                                    location.longitude
                                )
                            )
                        }
                        is Status.OnError -> {
                            this@ScanReceiptViewModel.handleError(status.error)
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                })
        }
    }

    fun submitReceipt() {
        try {
            // An empty or non-numeric barcode makes toLong throw; for example, "12a" gives a
            // NumberFormatException. The catch turns it into an Error with code 1 and a non-empty
            // message and passes that to handleScanError.
            val request = BarcodeCheckinUseCase.Request(
                barcodeNumber = barcodeText.get().orEmpty().toLong(),
                latitude = userLocation.get()?.latitude ?: config.defaultLatitude,
                longitude = userLocation.get()?.longitude ?: config.defaultLongitude,
                manualEntry = scanModeEnabled.get()
            )

            addDisposable(scanReceiptUseCase.execute(request).subscribe { status ->
                when (status) {
                    is Status.OnLoading -> {
                        triggerWith(loadingState, true)
                    }

                    is Status.OnSuccess -> {
                        // The analytics event records the raw barcode text only after the check-in
                        // succeeds.
                        trackReceiptScan(barcodeText.get().orEmpty())
                        triggerWith(loadingState, false)
                        trigger(receiptSubmittedEvent)
                    }

                    is Status.OnError -> {
                        handleScanError(status.error)
                        triggerWith(loadingState, false)
                    }

                    else -> {}
                }
            })
        } catch (exception: Exception) {
            logger.e("ScanReceiptViewModel", "Exception ${exception.message}")
            handleScanError(Error(1, "Invalid Barcode Scanned: ${exception.message}"))
        }
    }

    fun validateBarcode() {
        resetScanError()
        addDisposable(
            validateBarcodeUseCase.execute(BarcodeUseCase.Request((barcodeText.get()
                .orEmpty()))).subscribe { status ->
                when (status) {
                    is Status.OnLoading -> {
                        triggerWith(loadingState, true)
                    }

                    is Status.OnSuccess -> {
                        // A valid barcode leads straight into submitReceipt, which runs its own
                        // loading and error handling.
                        submitReceipt()
                        triggerWith(loadingState, false)
                    }

                    is Status.OnError -> {
                        // Validation failures always show inline whatever the scan mode, unlike
                        // submission errors.
                        scanErrorState.set(ScanBarcodeError2.SCAN_BARCODE_VALIDATION_ERROR)
                        triggerWith(loadingState, false)
                    }

                    else -> {}
                }
            })
    }
}
