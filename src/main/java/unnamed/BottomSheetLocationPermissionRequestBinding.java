/*
 * Only forwards its constructor to BottomSheetLocationPermissionBinding, so the five views, the
 * view model setter and the click wiring all come from that class unchanged.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for bottom_sheet_location_permission_request; the screen code knows it as
 * BottomSheetLocationPermissionBinding, which holds its views, variables and bindings.
 */
public class BottomSheetLocationPermissionRequestBinding extends BottomSheetLocationPermissionBinding {

    public BottomSheetLocationPermissionRequestBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
