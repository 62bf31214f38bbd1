/*
 * Adds nothing to SlideBannerBinding. The constructor hands the component and the inflated view
 * straight to it, so every view and binding lives there.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for bottom_sheet_handoff_method; SlideBannerBinding holds its views, variables
 * and bindings.
 */
public class BottomSheetHandoffMethodBinding extends SlideBannerBinding {

    public BottomSheetHandoffMethodBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
