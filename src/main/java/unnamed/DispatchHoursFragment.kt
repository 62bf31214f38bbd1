/*
 * Inflates a data-bound hours page and gives it a StoreHoursViewModel. The view model comes from
 * the location_scope navigation back-stack entry, not from the fragment, so each destination in
 * that scope shares one instance. Its state therefore outlives this fragment's view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.FragmentDispatchHoursPageBinding

class DispatchHoursFragment : BaseViewModelFragment() {

    /**
     * Being lazy, this defers the lookup until first use, after the fragment has a NavController.
     * getBackStackEntry throws if location_scope is not on the back stack.
     */
    private val backStackEntry by lazy {
        findNavController()
            .getBackStackEntry(R.id.location_scope)
    }

    /**
     * Both the store and the factory come from the scope entry, so the view model is cleared only
     * when that entry is popped.
     */
    val viewModel: StoreHoursViewModel by createViewModelLazy(StoreHoursViewModel::class,
        { backStackEntry.viewModelStore }, factoryProducer = { backStackEntry.defaultViewModelProviderFactory })
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<FragmentDispatchHoursPageBinding>(inflater, R.layout.fragment_dispatch_hours_page, container, false)

        // The layout's binding expressions read their data from this assignment.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
