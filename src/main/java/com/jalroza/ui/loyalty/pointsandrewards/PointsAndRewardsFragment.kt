/*
 * Displays the points and rewards screen as tabs over a ViewPager2, whose adapter builds the pages
 * from this fragment. The balances from the navigation arguments are published into the
 * fragment-scoped view model once its binding exists. Toolbar title events from that view model
 * are forwarded to the activity's MainViewModel, and the text color and size are set each time.
 * After the view is created, base events are connected and the tab layout is linked to the pager.
 */
package com.jalroza.ui.loyalty.pointsandrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.EvviRex.pt.R
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelFragment
import unnamed.MainViewModel
import unnamed.PointsAndRewardsFragmentArgs
import unnamed.PointsAndRewardsViewPagerAdapter
import unnamed.PointsAndRewardsViewModel
import unnamed.TabPagerBinding
import unnamed.ViewIds

class PointsAndRewardsFragment : BaseViewModelFragment() {
    val rewardsViewModel: PointsAndRewardsViewModel by viewModel()

    private val mainViewModel: MainViewModel by activityViewModels()
    private val navArgs: PointsAndRewardsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TabPagerBinding>(inflater, R.layout.fragment_points_and_rewards, container, false).apply {
            viewModel = rewardsViewModel
            // On each title event, the color is set to white and the size to the larger_text
            // dimension, which getDimension returns in pixels.
            viewModel?.toolbarTitleEvent?.observe(viewLifecycleOwner, {
                mainViewModel.toolbarTitle.set(it)
                mainViewModel.toolbarTitleColor.set(requireContext().getColor(R.color.white))
                mainViewModel.toolbarTitleSize.set(requireContext().resources.getDimension(R.dimen.larger_text))
            })
        }
        // The points balance is converted to a string, while the dollar and cent parts of the
        // rewards balance are passed on unchanged.
        binding.viewModel?.publishPoints(navArgs.pointsBalance.toString(), navArgs.rewardsBalanceDollars, navArgs.rewardsBalanceCents)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectBaseEvents(rewardsViewModel)
        // The adapter must be set on this line, because the next line reads it back from the pager
        // and casts it to PointsAndRewardsViewPagerAdapter.
        view.findViewById<ViewPager2>(ViewIds.points_and_rewards_pager).adapter = PointsAndRewardsViewPagerAdapter(this)
        (view.findViewById<ViewPager2>(ViewIds.points_and_rewards_pager).adapter as PointsAndRewardsViewPagerAdapter).attachTabs(view.findViewById<TabLayout>(ViewIds.points_and_rewards_tabs), view.findViewById(ViewIds.points_and_rewards_pager)).attach()
    }
}
