/*
 * Shows the pickup hours page by inflating its data-bound layout and giving it the
 * StoreHoursViewModel. The view model comes from the location_scope graph's store, so it lasts as
 * long as that graph stays on the back stack. It is resolved lazily, when onCreateView first reads
 * it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import com.EvviRex.pt.R

class PickupHoursFragment : BaseViewModelFragment() {

    // Shared with the other screens of the location navigation graph
    val viewModel: StoreHoursViewModel by navGraphViewModels(R.id.location_scope)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentPickupHoursPageBinding>(
            inflater,
            R.layout.fragment_pickup_hours_page,
            container,
            false
        ).apply {
            this.viewModel = this@PickupHoursFragment.viewModel
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
