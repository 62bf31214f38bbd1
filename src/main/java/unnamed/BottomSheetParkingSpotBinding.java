/*
 * Only forwards its constructor to ParkingSpotBottomSheetBinding, so every view, variable and
 * binding comes from that class unchanged.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for bottom_sheet_parking_spot; the screen code knows it as
 * ParkingSpotBottomSheetBinding, which holds its views, variables and bindings.
 */
public class BottomSheetParkingSpotBinding extends ParkingSpotBottomSheetBinding {

    public BottomSheetParkingSpotBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
