/*
 * Parent binding of the parking spot sheet, holding the entry and confirmation bindings as
 * included layouts. It passes its view model down to both, then shows exactly one of them based on
 * loadSuccess. Its invalidate, pending check and execute calls all reach the children too, so the
 * three stay in step. It registers no observables itself, so it rebinds only on setViewModel,
 * invalidateAll or a requested rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds the parking spot sheet: the entry part until the spot is sent, then the confirmation part.
 * Dirty bits: 0x1 viewModel, 0x2 a full rebind.
 */
public class ParkingSpotBottomSheetBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // 3 is the size of the bindings array: the root at 0 and the two included bindings at 1
        // and 2, matching the index array below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included layouts sit directly under the root, slot 0.
        sIncludes.setIncludes(0, new String[] {"parking_spot_input", "parking_spot_confirmation"}, new int[] {1, 2}, new int[] {R.layout.parking_spot_input, R.layout.parking_spot_confirmation});
    }
    // views
    public final LinearLayout rootLayout;
    public final ParkingSpotInputBinding inputLayout;
    public final ParkingSpotConfirmationBinding confirmationLayout;
    // variables
    protected CurbsideOrderViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ParkingSpotBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ParkingSpotBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable field slots: this binding watches nothing itself, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.inputLayout = (ParkingSpotInputBinding) bindings[1];
        // setContainedBinding makes the child send its rebind requests to this binding.
        setContainedBinding(this.inputLayout);
        this.confirmationLayout = (ParkingSpotConfirmationBinding) bindings[2];
        setContainedBinding(this.confirmationLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ParkingSpotBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_parking_spot, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked too, so a pending change in either included layout keeps this
        // binding reported as pending.
        if (this.inputLayout.hasPendingBindings()) {
            return true;
        }
        if (this.confirmationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.inputLayout.invalidateAll();
        this.confirmationLayout.invalidateAll();
        // Children are invalidated before the rebind request, so the executeBindingsOn calls below
        // bind all three layouts in one pass.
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
            // Setting the view model on each child every pass marks them dirty, so the
            // confirmation also rereads the spot number whenever this binding rebinds.
            this.inputLayout.setViewModel(viewModel);
            this.confirmationLayout.setViewModel(viewModel);
            Boolean sent = viewModel != null ? viewModel.getLoadSuccess().getValue() : null;
            // Example: loadSuccess true shows only the confirmation; false or null, including when
            // there is no view model, shows only the input.
            ViewVisibilityUtils.setVisibleOrGone(this.inputLayout.getRoot(), !(sent != null && sent));
            ViewVisibilityUtils.setVisibleOrGone(this.confirmationLayout.getRoot(), sent != null && sent);
        }
        // These run even when this binding had no dirty bits, so pending changes in the children
        // are still flushed.
        executeBindingsOn(this.inputLayout);
        executeBindingsOn(this.confirmationLayout);
    }
}
