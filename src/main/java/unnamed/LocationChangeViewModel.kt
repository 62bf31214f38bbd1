package unnamed

import org.koin.core.inject

open class LocationChangeViewModel : BaseViewModel() {

    private val addFavoriteRestaurantUseCase: AddFavoriteRestaurantUseCase by inject()
    private val removeFavoriteRestaurantUseCase: RemoveFavoriteRestaurantUseCase by inject()

    val dismissSignal = EventLiveData<Unit>()

    /**
     * Order matters: the current favorite is removed first, and the location is added only once
     * that succeeds; on failure nothing is added and the screen stays open.
     */
    private fun replaceFavorite(locationId: Long, favoriteId: Long) {
        val request = RemoveFavoriteRestaurantUseCase.RestaurantRequest(favoriteId)
        removeFavoriteRestaurantUseCase.execute(request).subscribeHandlingErrors {
            addFavorite(locationId)
        }
    }

    private fun addFavorite(locationId: Long) {
        val request = AddFavoriteRestaurantUseCase.RestaurantRequest(locationId)
        addFavoriteRestaurantUseCase.execute(request).subscribeHandlingErrors {
            dismiss()
        }
    }

    /**
     * A null favorite means there is no current favorite to replace, so the location is added directly
     * without asking for confirmation.
     */
    fun onLocationSelected(
        locationId: Long, locationName: String,
        favoriteId: Long?, favoriteName: String
    ) {

        if (favoriteId != null) {
            confirmLocationChange(
                locationId, locationName,
                favoriteId, favoriteName
            )
        } else {
            addFavorite(locationId)
        }
    }

    /**
     * Runs the remove-favorite request for the given id and dismisses on success, so the tapped
     * favorite is no longer a favorite.
     */
    fun onLocationDeleteRequested(locationId: Long) {
        removeFavoriteAndDismiss(locationId)
    }

    fun dismiss() {
        dismissSignal.trigger()
    }

    private fun removeFavoriteAndDismiss(previousLocationId: Long) {
        val request = RemoveFavoriteRestaurantUseCase.RestaurantRequest(previousLocationId)
        removeFavoriteRestaurantUseCase.execute(request).subscribeHandlingErrors {
            dismiss()
        }
    }

    /**
     * Nothing changes until the user confirms; the message shows the favorite's name first, then the
     * location's. A null favorite id would be sent as 0.
     */
    private fun confirmLocationChange(
        locationId: Long, locationName: String,
        favoriteId: Long?, favoriteName: String,

    ) {
        dialogEvent.triggerWith(
            ErrorAlertDialog(
                MappedDialogString(LocationChangeDialogText.LOCATION_CHANGE_TITLE),
                FormattedText(
                    LocationChangeDialogText.LOCATION_CHANGE_MESSAGE,
                    favoriteName, locationName
                ),
                MappedDialogString(LocationChangeDialogText.LOCATION_CHANGE_YES),
                MappedDialogString(LocationChangeDialogText.LOCATION_CHANGE_NO),
                positiveAction = {
                    replaceFavorite(locationId, favoriteId ?: 0L)
                },
            )
        )
    }
}
