/*
 * Shows a bottom sheet for picking a nested modifier, seeded with the group currently selected in
 * the detail view model. That view model is shared through the navigation graph scope, so both
 * screens work on the same group. When the selection view model signals a change, the sheet tells
 * the detail view model to refresh and closes itself.
 */
package com.jalroza.ui.order.nestedmodifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import com.EvviRex.pt.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseViewModelBottomSheet
import unnamed.BottomSheetNestedModifierBinding
import unnamed.DetailViewModel
import unnamed.SelectionViewModel

class NestedModifierBottomSheetDialog : BaseViewModelBottomSheet() {
  /**
   * Scoped to the detail_scope graph, so this is the same instance the detail screen uses, not a
   * fresh one.
   */
  private val detailViewModel: DetailViewModel by navGraphViewModels(R.id.detail_scope)

  private val selectionViewModel: SelectionViewModel by viewModel()
  var viewCache: HashMap<Any, Any>? = null

  init {
    // The sheet cannot be dismissed by back press or an outside tap, so in this code it closes at
    // the dismiss() after a selection change.
    isCancelable = false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    BottomSheetNestedModifierBinding.inflate(
      inflater,
      null,
      false
    ).apply {
      selectionViewModel = this@NestedModifierBottomSheetDialog.selectionViewModel
      // Seeds the selection list from the detail view model's selected group before the layout
      // shows it.
      selectionViewModel?.itemsState?.set(detailViewModel.selectedGroup)
    }.root.also { nestedView ->
      return nestedView
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
      view,
      savedInstanceState
    )
    ViewCompat.setTransitionName(view, "")
    observeEvents(selectionViewModel)
    selectionViewModel.selectionChanged.observe(viewLifecycleOwner, object : Observer<Unit> {
      override fun onChanged(t: Unit) {
        // Refresh runs before dismiss so the detail screen reflects the new selection once it is
        // visible again.
        detailViewModel.refreshState()
        dismiss()
      }
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun clearViewCache() {
    viewCache?.clear()
  }
}
