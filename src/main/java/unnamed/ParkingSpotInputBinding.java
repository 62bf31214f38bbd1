/*
 * Two-way binding for the spot entry. Typing goes through parkingSpotListener into the view
 * model's parkingSpotNumber and forces a rebind. Each pass writes the spot back only when it
 * differs from the field, and sets the submit button's state from submitEnabled and its click to
 * submitParkingSpot. It also shows the error text while loadError is true.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the parking spot entry: the spot typed so far, the submit button, enabled once a spot
 * is given, and the error of a refused check-in. Dirty bits: 0x1 viewModel or its loadError,
 * 0x2 a full rebind.
 */
public class ParkingSpotInputBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView header;
    public final TextInputLayout parkingSpotLayout;
    public final TextInputEditText parkingSpot;
    public final Button submitButton;
    // variables
    protected CurbsideOrderViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;
    // What is typed goes to the view model's spot, whose observer decides submitEnabled; the rebind
    // then enables the button.
    public final InverseBindingListener parkingSpotListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Before a view model is set, typing changes only the field and queues nothing.
            if (viewModel != null) {
                // The field's text is stored first, then invalidateAll queues a pass that reads it
                // back together with the current submitEnabled.
                viewModel.getParkingSpotNumber().setValue(TextBinder.getText(parkingSpot));
                invalidateAll();
            }
        }
    };

    public ParkingSpotInputBinding(DataBindingComponent bindingComponent, View view) {
        // 5 mapped views, indices 0 to 4, as cast in the next constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ParkingSpotInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for loadError in executeBindings.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.header = (TextView) bindings[1];
        this.parkingSpotLayout = (TextInputLayout) bindings[2];
        this.parkingSpot = (TextInputEditText) bindings[3];
        this.submitButton = (Button) bindings[4];
        this.rootLayout.setTag(null);
        this.header.setTag(null);
        this.parkingSpotLayout.setTag(null);
        this.parkingSpot.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ParkingSpotInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.parking_spot_input, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's loadError.
        synchronized (this) {
            // Any change in slot 0 sets the same bit as setViewModel, and returning true asks the
            // base class for a rebind.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    public CurbsideOrderViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CurbsideOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CurbsideOrderViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            String spot = viewModel != null ? viewModel.getParkingSpotNumber().getValue() : null;
            // Writing only on a difference leaves the text and its cursor untouched on the pass
            // the listener itself triggered; a null spot leaves the field as typed.
            if (spot != null && !spot.contentEquals(this.parkingSpot.getText())) {
                this.parkingSpot.setText(spot);
            }
            Boolean enabled = viewModel != null ? viewModel.getSubmitEnabled().getValue() : null;
            // A null submitEnabled or no view model leaves the button disabled.
            this.submitButton.setEnabled(enabled != null && enabled);
            // The lambda holds the local view model, so a click calls the one that was current at
            // this pass.
            this.submitButton.setOnClickListener(viewModel == null ? null : v -> viewModel.submitParkingSpot());
            TextBinder.bindTextWatcher(this.parkingSpot, null, null, null, parkingSpotListener);
            // Registering the current loadError, or null, drops any earlier one, so only this view
            // model's errors dirty the binding through onFieldChange.
            updateRegistration(0, viewModel != null ? viewModel.getLoadError() : null);
            boolean refused = viewModel != null && viewModel.getLoadError().get();
            // Example: loadError true shows the parking_spot_error string under the field; false
            // clears it by passing null.
            this.parkingSpotLayout.setError(refused ? this.parkingSpotLayout.getResources().getString(R.string.parking_spot_error) : null);
        }
    }
}
