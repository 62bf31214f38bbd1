/*
 * Binding for the confirmation part of the parking spot sheet. The bound value is the spot number
 * text, read from the view model's parkingSpotNumber on each pass and handed to OrderBindings.
 * With no observable slots, the text updates only when this binding is dirtied. The parent sheet
 * does that on every one of its passes by setting the view model again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds the parking spot confirmation: the spot the restaurant was told about. Dirty bits: 0x1
 * viewModel, 0x2 a full rebind.
 */
public class ParkingSpotConfirmationBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final ImageView checkMark;
    public final TextView title;
    public final TextView spotNumber;
    public final Button doneButton;
    // variables
    protected CurbsideOrderViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ParkingSpotConfirmationBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the number of mapped views, indices 0 to 4, matching the casts in the next
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ParkingSpotConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: no field is registered, and onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.checkMark = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.spotNumber = (TextView) bindings[3];
        this.doneButton = (Button) bindings[4];
        this.rootLayout.setTag(null);
        this.checkMark.setTag(null);
        this.title.setTag(null);
        this.spotNumber.setTag(null);
        this.doneButton.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass binds the spot text, which is null while no view model is
        // set.
        invalidateAll();
    }

    public static ParkingSpotConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.parking_spot_confirmation, root, attachToRoot);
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
        return false;
    }

    public CurbsideOrderViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CurbsideOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // When included in the parent sheet, this request goes to the parent, whose
        // executeBindingsOn runs the pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setViewModel during the pass sets fresh bits for
            // another pass.
            this.dirtyFlags = 0L;
        }
        CurbsideOrderViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            // LiveData.getValue gives the value last set, or null before any, and both go to
            // setParkingNumberText.
            OrderBindings.setParkingNumberText(this.spotNumber, viewModel != null ? viewModel.getParkingSpotNumber().getValue() : null);
        }
    }
}
