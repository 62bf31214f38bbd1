/*
 * A cancelable bottom sheet that binds the activity-scoped favorites view model to its layout. It
 * closes when that model sends a close event. Because the model outlives the dialog, each
 * dismissal clears its input, so the next time the sheet opens it starts empty.
 */
package com.jalroza.ui.order.favorites

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.EvviRex.pt.R
import unnamed.BaseBottomSheetDialog
import unnamed.BottomSheetFavoriteAnOrderBinding
import unnamed.FavoritesViewModel
import androidx.databinding.DataBindingUtil

class FavoriteAnOrderBottomSheetDialog: BaseBottomSheetDialog() {

    private val viewModel: FavoritesViewModel by activityViewModels()

    init {
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and not attached, because the dialog framework adds the returned
        // root view itself.
        return DataBindingUtil.inflate<BottomSheetFavoriteAnOrderBinding>(
            layoutInflater, R.layout.bottom_sheet_favorite_an_order, null, false
        ).apply {
            viewModel = this@FavoriteAnOrderBottomSheetDialog.viewModel
        }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from a close event, a back press or an outside tap.
        viewModel.clearInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectBaseEvents(viewModel)

        // Calling dismiss here also leads to onDismiss, which clears the input.
        viewModel.closeEvents.observe(viewLifecycleOwner, {
            dismiss()
        })
    }
}
