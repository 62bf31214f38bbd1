/*
 * An abstract binding that stores a Button and three TextViews located by a subclass, plus a
 * CheckoutConfirmationViewModel field. Binding logic and setViewModel belong to the subclass, and
 * getViewModel returns only what the subclass assigned.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the curbside_vehicle_info_ada binding: the vehicle, parking spot and curbside lines of a
 * curbside order read as one, and the button that tells the restaurant the guest has arrived.
 */
public abstract class CurbsideVehicleInfoAdaBinding extends ViewDataBinding {
    public final Button notifyButton;

    public final TextView curbsideText;

    public final TextView parkingSpotText;

    public final TextView vehicleText;

    protected CheckoutConfirmationViewModel viewModel;

    /**
     * Arguments map to fields in declaration order; the three TextViews share a type, so passing
     * them in the wrong order would still compile and put text in the wrong line.
     */
    protected CurbsideVehicleInfoAdaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button notifyButton, TextView curbsideText, TextView parkingSpotText, TextView vehicleText) {
        super(bindingComponent, root, localFieldCount);
        this.notifyButton = notifyButton;
        this.curbsideText = curbsideText;
        this.parkingSpotText = parkingSpotText;
        this.vehicleText = vehicleText;
    }

    public abstract void setViewModel(CheckoutConfirmationViewModel viewModel);

    public CheckoutConfirmationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
