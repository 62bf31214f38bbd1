/*
 * Gives every screen fragment one set of helpers for navigation, back handling, subscriptions and
 * view-model events, all tied to the view's lifecycle rather than the fragment's. Navigation goes
 * through the nav host's NavController. The many navigate, observe and bind names are aliases that
 * end in navigateTo, showLoading or showEvents. Disposables added here are cleared in
 * onDestroyView, and observers are registered on viewLifecycleOwner. The observe and back-press
 * helpers must therefore be called while a view exists, after onCreateView and before
 * onDestroyView.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.EvviRex.pt.R
import com.google.android.material.snackbar.Snackbar
import com.jalroza.domain.utils.logger.LoggerInterface
import org.koin.android.ext.android.inject

/**
 * Base of the app's screens: navigation through the nav host's NavController, and the view
 * models' loading, dialog, error and message events shown while the view is alive.
 */
abstract class BaseViewModelFragment : Fragment() {

    /**
     * Disposed when the view is destroyed, so no subscription outlives the screen's view.
     */
    private val disposables = fk4()

    /**
     * The activity's view model, the one MainActivity binds to its toolbar and bottom tabs: the
     * screens share its one instance.
     */
    val secondaryViewModel: MainViewModel by lazy { requireActivity().getViewModel(MainViewModel::class, null, null) }

    /**
     * True on devices of at least 600dp in their smallest width (tablets).
     */
    fun isLargeScreenDevice(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

    val logger: LoggerInterface by inject()

    fun addDisposable(disposable: Disposable?) {
        // A null disposable is ignored, so a caller can pass an optional subscription without
        // checking it first.
        disposable?.let { disposables.add(it) }
    }

    /**
     * Back presses run the block instead of popping, while the view is alive.
     */
    fun addBackPressedCallback(onBackPressed: () -> Unit) {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view and a
        // recreated view needs a new call. The dispatcher gives the most recently added enabled
        // callback precedence.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackPressed() }
    }

    /**
     * Spoken label of the activity toolbar's navigation icon, for a screen where the icon does
     * something else than going back.
     */
    fun setToolbarNavigationDescription(@StringRes description: Int) {
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.setNavigationContentDescription(description)
    }

    /**
     * Drops the references a subclass keeps to its views; subclasses call it from onDestroyView.
     */
    open fun clearViewCache() {}

    override fun onDestroyView() {
        // Subscriptions are ended before super runs, while the view still exists, so none keeps
        // delivering into a destroyed screen.
        disposables.clear()
        super.onDestroyView()
    }

    // Navigation: an action or destination id of the graph, with optional arguments.
    fun navigateTo(@IdRes id: Int, args: Bundle? = null) {
        // Takes either an action id or a destination id. NavController throws when the id cannot
        // be reached from the current destination.
        NavHostFragment.findNavController(this).navigate(id, args)
    }

    fun navigate(@IdRes id: Int) = navigateTo(id)

    fun navigateToDestination(@IdRes id: Int) = navigateTo(id)

    fun navigateToFragment(@IdRes id: Int) = navigateTo(id)

    fun navigateToRoute(@IdRes id: Int) = navigateTo(id)

    fun navigateWithDirections(directions: NavDirections) {
        NavHostFragment.findNavController(this).navigate(directions)
    }

    /**
     * Pops the back stack down to the destination, and it too when inclusive.
     */
    fun navigateWithPopUp(@IdRes destinationId: Int, inclusive: Boolean) {
        // Only pops and never navigates anywhere new. popBackStack returns false when the
        // destination is not on the stack, and that result is not checked.
        NavHostFragment.findNavController(this).popBackStack(destinationId, inclusive)
    }

    /**
     * The announcement, when given, is read out by accessibility services before going back.
     */
    fun navigateBack(@StringRes announcement: Int? = null) {
        // The announcement is made before popping, while this fragment's view is still attached.
        // With no view, nothing is announced.
        announcement?.let { view?.announceForAccessibility(getString(it)) }
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun popBackStack() = navigateBack()

    /**
     * Opens the graph destination that declares the deep link, through the view's controller when
     * a view is given.
     */
    fun navigateToDeepLink(uri: Uri, view: View?) {
        (view?.let { Navigation.findNavController(it) } ?: NavHostFragment.findNavController(this)).navigate(uri)
    }

    // Observation of the view models, tied to the view's lifecycle.
    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    /**
     * Opens this app's page of the system settings.
     */
    fun openAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
    }

    infix fun <T> LiveData<T>.observe(onChanged: (T) -> Unit) {
        // Binding to viewLifecycleOwner removes the observer with the view, so a view recreated
        // from the back stack does not pile up observers.
        observe(viewLifecycleOwner) { onChanged(it) }
    }

    /**
     * Without this JvmName, both this function and the infix extension would compile to
     * observe(LiveData, Function1) on the JVM, which is a signature clash.
     */
    @JvmName("observeData")
    fun <T> observe(data: LiveData<T>, onChanged: (T) -> Unit) = data observe onChanged

    fun observeLoading(viewModel: BaseViewModel) = showLoading(viewModel)

    fun observeBaseEvents(viewModel: BaseViewModel) = showEvents(viewModel)

    fun observeEvents(viewModel: BaseViewModel) = showEvents(viewModel)

    fun connectBaseEvents(viewModel: BaseViewModel) = showEvents(viewModel)

    /**
     * Loading, dialogs, errors and messages of the view model.
     */
    fun observeViewModel(viewModel: BaseViewModel) {
        // Calling this twice for one view registers a second set of observers, and every event
        // would then show twice.
        showLoading(viewModel)
        showEvents(viewModel)
    }

    fun bindPrimaryViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    /**
     * Dialogs as usual, messages as toasts rather than snackbars, for screens whose content the bar
     * would cover.
     */
    fun observeToastEvents(viewModel: BaseViewModel) {
        // Unlike showEvents, error snackbar events are not observed here, and loading is left to a
        // separate showLoading call.
        viewModel.dialogEvent.observe(viewLifecycleOwner) { it.show(activity) }
        viewModel.messageEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.getText(requireContext()), Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * A progress dialog that cannot be cancelled is shown while the view model's loadingState is true,
 * and closed when it turns false or the view is destroyed.
 */
fun Fragment.showLoading(viewModel: BaseViewModel) {
    // Each call keeps its own dialog in this local, which both observers capture, so one view
    // model never opens more than one dialog.
    var progress: Dialog? = null
    viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
        if (loading == true && progress == null) {
            // A repeated true while a dialog is open is skipped by the null check, and a null
            // value counts as not loading. For example, the values true, true, false show one
            // dialog and then close it.
            progress = Dialog(requireContext()).apply {
                setContentView(ProgressBar(context))
                // It cannot be cancelled, so back presses do not close it; only a false value or
                // the view's destruction does.
                setCancelable(false)
                show()
            }
        } else if (loading != true) {
            progress?.dismiss()
            progress = null
        }
    }
    // Dismissing on ON_DESTROY keeps the dialog from outliving the view once the LiveData observer
    // has been removed.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) progress?.dismiss()
    })
}

/**
 * The view model's dialogs are shown over the activity; its errors and messages in a snackbar.
 */
fun Fragment.showEvents(viewModel: BaseViewModel) {
    viewModel.dialogEvent.observe(viewLifecycleOwner) { it.show(activity) }
    // Errors and messages share one snackbar path, and a new snackbar replaces one that is still
    // on screen.
    viewModel.errorSnackbarEvent.observe(viewLifecycleOwner) { showSnackbar(it) }
    viewModel.messageEvent.observe(viewLifecycleOwner) { showSnackbar(it) }
}

private fun Fragment.showSnackbar(message: ErrorMessageBase) {
    // Without a view there is nothing to anchor the snackbar to, so the message is dropped.
    view?.let { Snackbar.make(it, message.getText(requireContext()), Snackbar.LENGTH_LONG).show() }
}
