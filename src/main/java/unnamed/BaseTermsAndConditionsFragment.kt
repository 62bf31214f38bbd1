/*
 * Shows a non-cancelable terms bottom sheet on each resume until the stored acceptance flag is
 * true, and routes three view-model signals to closing it. The sheet is built once per fragment
 * and bound to the same DialogEventViewModel whose signals are observed in onViewCreated.
 * Accepting stores the flag and dismisses. The exit path dismisses and then runs the activity's
 * back handling. The continue path calls the subclass hook before dismissing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseTermsAndConditionsFragment : BaseViewModelFragment() {

    /**
     * Subclass hook, called by continueTerms before the sheet is dismissed; it does not set the
     * acceptance flag.
     */
    protected abstract fun onTermsDismissed()

    private val viewModel: DialogEventViewModel
            by lazy { getViewModel(DialogEventViewModel::class) }

    private val preferences: PreferencesInterface
            by lazy { getKoin().get<PreferencesInterface>() }

    /**
     * Lazy, so the binding and dialog are created on first show, when requireContext() is valid,
     * and reused afterwards.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy {
        val view = DataBindingUtil.inflate<BottomSheetTermsAndConditonsBinding>(
            layoutInflater,
            R.layout.bottom_sheet_terms_and_conditons,
            null,
            false
        ).apply {
            viewModel = this@BaseTermsAndConditionsFragment.viewModel
        }.root

        BottomSheetDialog(
            requireContext(),
            R.style.TransparentBackgroundBottomSheetDialog
        ).apply {
            setContentView(view)
            // Back presses and outside taps cannot close the sheet, so only the three signal
            // handlers dismiss it.
            setCancelable(false)
        }
    }

    private fun dismissAndExit() {
        bottomSheetDialog.dismiss()

        activity?.onBackPressed()
    }

    private fun acceptTermsAndConditions() {
        preferences.isAcceptedTermsAndConditions = true

        bottomSheetDialog.dismiss()
    }

    private fun continueTerms() {
        onTermsDismissed()

        bottomSheetDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // Only acceptTermsAndConditions sets this flag, so after the continue or exit paths the
        // sheet shows again on the next resume.
        if(!preferences.isAcceptedTermsAndConditions) {
            bottomSheetDialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // pickupSignal accepts, curbsideSignal exits and deliverySignal continues; observers
            // are tied to the view lifecycle.
            pickupSignal.observe(viewLifecycleOwner) { acceptTermsAndConditions() }

            curbsideSignal.observe(viewLifecycleOwner) { dismissAndExit() }

            deliverySignal.observe(viewLifecycleOwner) { continueTerms() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
