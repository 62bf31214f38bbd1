/*
 * Fragment inflates fragment_points and binds it to its own PointsViewModel. When it is nested in
 * a PointsAndRewardsFragment, it takes points, purchase history and navigation state from that
 * parent's rewardsViewModel. Otherwise every parent lookup returns null and those steps are
 * skipped. Events from the view model either navigate or set the parent's loading state.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import com.jalroza.ui.loyalty.pointsandrewards.PointsAndRewardsFragment

class PointsBalanceFragment : BaseViewModelFragment() {
    /**
     * lazily resolved viewModel of this fragment
     */
    private val viewModel: PointsViewModel by lazy { getViewModel(PointsViewModel::class, null, null) }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPointsBinding>(inflater,
                R.layout.fragment_points, container, false)
        binding.also { pointsBinding ->
            pointsBinding.viewModel = viewModel

            // Copied once at view creation. The value is "" when there is no parent or the relay
            // holds no value.
            pointsBinding.viewModel?.totalPoints = findParentPointsViewModel()?.pointsRelay?.value ?: ""
        }
        secondaryViewModel.isLoading.value = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tells the parent the current screen name on every resume.
        findParentPointsViewModel()?.navigateTo("Points Balance")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findParentPointsViewModel()?.let { connectBaseEvents(it) }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next onViewCreated.
        viewModel.orderEvent.observe(viewLifecycleOwner) { navigateToRoute(R.id.action_global_orderFragment)}

        findParentPointsViewModel()?.let {
            it.closeEvent.observe(viewLifecycleOwner) {
                // The parent is looked up again when each close event arrives, and an empty list
                // is passed if it is gone.
                viewModel.updateHistory(
                        findParentPointsViewModel()?.purchaseHistory ?: listOf()
                )
            }
        }

        // The empty-state value is passed straight through as the parent's loading flag.
        viewModel.emptyStateEvent.observe(viewLifecycleOwner) { emptyState -> findParentPointsViewModel()?.setLoading(emptyState) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Attempt to retrieve the viewModel of the parent fragment
     */
    private fun findParentPointsViewModel(): PointsAndRewardsViewModel? {
        // Returns null when the parent fragment is a different type or is absent.
        return if (parentFragment is PointsAndRewardsFragment) {
            (parentFragment as PointsAndRewardsFragment).rewardsViewModel
        } else null
    }
}
