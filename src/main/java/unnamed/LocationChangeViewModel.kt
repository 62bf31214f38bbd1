package unnamed

import org.koin.core.inject

open class LocationChangeViewModel : BaseViewModel() {

    private val addFavoriteRestaurantUseCase: AddFavoriteRestaurantUseCase by inject()
    private val removeFavoriteRestaurantUseCase: RemoveFavoriteRestaurantUseCase by inject()

    val dismissSignal = EventLiveData<Unit>()

    /**
     * Order matters: the new location is set first, and the old one is deleted only once that
     * succeeds; on failure nothing is deleted and the screen stays open.
     */
    private fun updateLocation(oldLocationId: Long, newLocationId: Long) {
        val request = RemoveFavoriteRestaurantUseCase.RestaurantRequest(newLocationId)
        removeFavoriteRestaurantUseCase.execute(request).subscribeHandlingErrors {
            deleteLocation(oldLocationId)
        }
    }

    private fun deleteLocation(locationId: Long) {
        val request = AddFavoriteRestaurantUseCase.RestaurantRequest(locationId)
        addFavoriteRestaurantUseCase.execute(request).subscribeHandlingErrors {
            dismiss()
        }
    }

    /**
     * A null new location means no replacement was chosen, so the previous one is deleted directly
     * without asking for confirmation.
     */
    fun onLocationSelected(
        previousLocationId: Long, previousLocationName: String,
        newLocationId: Long?, newLocationName: String
    ) {

        if (newLocationId != null) {
            confirmLocationChange(
                previousLocationId, previousLocationName,
                newLocationId, newLocationName
            )
        } else {
            deleteLocation(previousLocationId)
        }
    }

    /**
     * Despite the name, this runs the update request for the given id and dismisses on success; it
     * deletes nothing.
     */
    fun onLocationDeleteRequested(locationId: Long) {
        updateLocationAndDismiss(locationId)
    }

    fun dismiss() {
        dismissSignal.trigger()
    }

    private fun updateLocationAndDismiss(previousLocationId: Long) {
        val request = RemoveFavoriteRestaurantUseCase.RestaurantRequest(previousLocationId)
        removeFavoriteRestaurantUseCase.execute(request).subscribeHandlingErrors {
            dismiss()
        }
    }

    /**
     * Nothing changes until the user confirms; the message shows the new name first, then the
     * previous one. A null new id would be sent as 0.
     */
    private fun confirmLocationChange(
        previousLocationId: Long, previousLocationName: String,
        newLocationId: Long?, newLocationName: String,

    ) {
        dialogEvent.triggerWith(
            ErrorAlertDialog(
                MappedDialogString(LocationChangeDialogText.LOCATION_CHANGE_TITLE),
                FormattedText(
                    LocationChangeDialogText.LOCATION_CHANGE_MESSAGE,
                    newLocationName, previousLocationName
                ),
                MappedDialogString(LocationChangeDialogText.LOCATION_CHANGE_YES),
                MappedDialogString(LocationChangeDialogText.LOCATION_CHANGE_NO),
                positiveAction = {
                    updateLocation(previousLocationId, newLocationId ?: 0L)
                },
            )
        )
    }
}
