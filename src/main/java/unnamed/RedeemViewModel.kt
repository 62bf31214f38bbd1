/*
 * Backs a promo redemption screen. Observable fields hold the promo's details and state for data
 * binding, and SingleEvent fields signal dialogs, navigation, success, closing and deletion to the
 * view. observeLocation keeps location current, redeemReward logs an analytics event and sends the
 * reward id with that location, and deleteMessage removes the message by messageId. Use-case
 * results are handled through subscribeHandlingErrors, whose block triggers the follow-up events.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.google.android.gms.maps.model.LatLng
import org.koin.core.inject

class RedeemViewModel : BaseViewModel() {
    val redeemUseCase: RedeemableLocationUseCase by inject()
    val deleteMessageUseCase: DeleteMessageUseCase by inject()
    /**
     * Koin resolves this lazily on first access, and the location initializer below reads it
     * during construction.
     */
    val configHelper: ConfigHelperInterface by inject()

    val imageUrl = ObservableField<String>("")
    val promoName = ObservableField<String>("")
    val promoDescription = ObservableField<String>("")
    val promoCode = ObservableField<String>("")
    val promoDateLive = ObservableField<String>("")
    val isPromoLive = ObservableBoolean()
    val redeemed = ObservableBoolean(false)
    val rewardId = ObservableLong(0L)
    val isPromoAlreadyActive = ObservableBoolean(false)
    val isFromMessages = ObservableBoolean()
    /**
     * Starts at the configured default coordinates until observeLocation delivers a fix.
     */
    val location = ObservableField<LatLng>(LatLng(configHelper.defaultLatitude, configHelper.defaultLongitude))
    val startDate = ObservableField<String>("")
    val endDate = ObservableField<String>("")
    val isCtaAvailable = ObservableBoolean(false)
    val isDeletable = ObservableBoolean(false)
    val redeemDialogEvent = SingleEvent<Unit>()
    val navigateEvent = SingleEvent<Unit>()
    val closeEvent = SingleEvent<Unit>()
    val successEvent = SingleEvent<Unit>()
    val deleteDialogEvent = SingleEvent<UpgradeDialogModel>()
    val messageDeletedEvent = SingleEvent<Unit>()
    var messageId: String? = ""

    fun postRedeemDialog() {
        trigger(redeemDialogEvent)
    }

    /**
     * A null messageId is sent as an empty string rather than skipped.
     */
    fun deleteMessage() {
        deleteMessageUseCase.execute(DeleteMessageUseCase.Request(messageId
                ?: "")).subscribeHandlingErrors {
                    // After a deletion the redeem dialog event fires again, together with the
                    // deleted-message event.
                    trigger(redeemDialogEvent)
                    trigger(messageDeletedEvent)
                }
    }

    fun redeemReward() {
        trackPromoRedeemed()
        // Analytics is logged before the request, so an event is recorded even if redemption
        // fails; a missing location falls back to the configured default coordinates.
        redeemUseCase.execute(RedeemableLocationUseCase.RedeemableRequest(rewardId.get(),
                location.get()?.latitude ?: configHelper.defaultLatitude, location.get()?.longitude
                ?: configHelper.defaultLongitude)).subscribeHandlingErrors {
                    trigger(successEvent)
                }
    }

    fun emitSuccess() {
        trigger(successEvent)
    }

    fun postRedeemDialogAgain() {
        trigger(redeemDialogEvent)
    }

    fun emitCloseEvent() {
        trigger(closeEvent)
    }

    fun trackPromoRedeemed() {
        // Any exception thrown while building or logging the event is swallowed, so tracking
        // cannot stop the redemption that follows it.
        try {
            val params = HashMap<String, String>()
            params["Reward Id"] = rewardId.get().toString()
            params["Current Latitude"] = location.get()?.latitude.toString() ?: configHelper.defaultLatitude.toString()
            params["Current Longitude"] = location.get()?.longitude.toString() ?: configHelper.defaultLongitude.toString()
            analytics.logEvent("Promo Redeemed", params)
        } catch (ignored: Exception) {
            // Analytics failures are ignored
        }
    }

    fun startNavigation() {
        // redeemed is set before navigateEvent fires, so observers of the event already see it as
        // true.
        redeemed.set(true)
        trigger(navigateEvent)
    }


    fun observeLocation() {
        // The subscription is registered through addDisposable; each success replaces location,
        // which redeemReward later reads, and errors go to handleError.
        addDisposable(
                LocationProvider.getCurrentLocation().subscribe { status ->
            if (status is Status.OnSuccess) {
                location.set(LatLng(status.value.latitude, status.value.longitude))
            } else if (status is Status.OnError) {
                handleError(status.error)
            }
        })
    }

    /**
     * Choosing yes runs deleteMessage with the current messageId.
     */
    fun showDeleteDialog() {
        // The title button model is passed positionally as the first argument, ahead of the named
        // yes and no buttons.
        triggerWith(deleteDialogEvent, UpgradeDialogModel(
                DialogButtonModel(DeleteMessageText.DELETE_MESSAGE_TITLE),
                positiveText = DialogButtonModel(DeleteMessageText.DELETE_MESSAGE_YES),
                negativeText = DialogButtonModel(DeleteMessageText.DELETE_MESSAGE_NO),
                positiveAction = {
                    deleteMessage()
                }))
    }

}
