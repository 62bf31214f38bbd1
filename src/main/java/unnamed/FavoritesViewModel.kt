/*
 * Saves an order as a favorite in two chained asynchronous steps. First it creates a basket from
 * the latest uid given to pushUid. On success, it sends a profile update that pairs the new
 * basket's id with the current input text. When that succeeds, it shows a dialog whose positive
 * button fires closeEvents. Errors from either step go to handleError, and other statuses are
 * ignored. Each subscription is registered with addDisposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay

class FavoritesViewModel: BaseViewModel() {

    private val profileUpdateUseCase by lazy { getKoin().rootScope.get<ProfileUpdateUseCase>() }
    private val createBasketFromOrderUseCase by lazy { getKoin().rootScope.get<CreateBasketFromOrderUseCase>() }
    private var uidRelay: BehaviorRelay<String> = BehaviorRelay.create()
    
    var inputText : MutableLiveData<String> = MutableLiveData()

    val closeEvents = SingleEvent<Unit>()

    fun clearInput(){
        // After this, createFavoriteOrder sends an empty referralCode, the same as when the input
        // was never set.
        inputText.value = ""
    }

    fun saveOrderAsFavorite() {
        val request = CreateBasketFromOrderUseCase.Request(basketId = uidRelay.value.toString())
        addDisposable(createBasketFromOrderUseCase.execute(request).subscribe { status ->
            when(status){
                is Status.OnSuccess -> {
                    // The id of the newly created basket is passed on, not the pushed uid.
                    createFavoriteOrder(status.value.basketId)
                }
                is Status.OnError -> handleError(status.error)
                else -> {}
            }
        })
    }

    /**
     * Only the latest pushed uid is kept, and it is read when saveOrderAsFavorite runs.
     */
    fun pushUid(uid: String) {
        uidRelay.accept(uid)
    }

    fun showFavoriteDialog(){
        // Only the positive action is wired here; it fires closeEvents so the screen can close
        // after a successful save.
        dialogEvent.triggerWith(UpgradeDialogModel(DialogButtonModel(
                FavoriteDialogText.FAVORITE_TITLE),DialogButtonModel(FavoriteDialogText.FAVORITE_MESSAGE),
                DialogButtonModel(DialogResult.OK),
                positiveAction = { closeEvents.trigger() }))
    }

    fun createFavoriteOrder(basketId: String) {
        // The basketId is sent as storeUid, and a null input becomes "" for referralCode.
        addDisposable(profileUpdateUseCase.execute(ProfileUpdateUseCase.Request(
                storeUid = basketId, referralCode = inputText.value ?: "")).subscribe { status ->
            when(status){
                is Status.OnSuccess -> showFavoriteDialog()
                is Status.OnError -> handleError(status.error)
                else -> {}
            }
        })

    }
}
