/*
 * Shows the curbside hours page by inflating its data-bound layout and giving it the
 * StoreHoursViewModel held by the location_scope navigation graph.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import com.EvviRex.pt.R

class CurbsideHoursFragment : BaseViewModelFragment() {
    // Scoped to the location_scope navigation graph so it is shared with its other pages
    private val viewModel: StoreHoursViewModel by navGraphViewModels(R.id.location_scope)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself. Setting viewModel lets the layout's bound expressions read from the shared
        // model.
        val binding = DataBindingUtil.inflate<FragmentCurbsideHoursPageBinding>(inflater, R.layout.fragment_curbside_hours_page, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
