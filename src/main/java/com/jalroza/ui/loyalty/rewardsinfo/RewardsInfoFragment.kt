/*
 * Shows static rewards information from a layout and gives the toolbar's navigation icon an
 * accessibility description for its close action.
 */
package com.jalroza.ui.loyalty.rewardsinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment

class RewardsInfoFragment : BaseViewModelFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_rewards_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarNavigationDescription(R.string.ada_toolbar_close_icon)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
