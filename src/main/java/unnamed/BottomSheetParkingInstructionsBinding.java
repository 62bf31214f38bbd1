/*
 * Hooks the OK button of an instructions sheet to an ActionViewModel through the dirty-flag cycle
 * of ViewDataBinding. setViewModel ORs in 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and, when a view model is present, sets a listener that calls
 * fire on it. The title and instruction texts are mapped but never written by this class.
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
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds the parking instructions sheet; its button fires the view model action. Dirty bits: 0x1
 * viewModel, 0x2 a full rebind.
 */
public class BottomSheetParkingInstructionsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView title;
    public final TextView instructions;
    public final Button okButton;
    // variables
    protected ActionViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public BottomSheetParkingInstructionsBinding(DataBindingComponent bindingComponent, View view) {
        // Four views at indices 0 to 3 are mapped; the count has to reach the highest index cast
        // in the next constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public BottomSheetParkingInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable can dirty this binding and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.instructions = (TextView) bindings[2];
        this.okButton = (Button) bindings[3];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.instructions.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no view model yet, that pass sets no listener.
        invalidateAll();
    }

    public static BottomSheetParkingInstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_parking_instructions, root, attachToRoot);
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
            // Replaces any pending bits with 0x2; executeBindings does not tell bits apart.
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

    public ActionViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps an earlier 0x2, so both pending gives 0x3.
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
        ActionViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            // A null view model leaves any listener from an earlier pass attached.
            if (viewModel != null) {
                // The lambda captures the local copy, so a click reaches the view model read in
                // this pass until a later pass replaces the listener.
                this.okButton.setOnClickListener(v -> viewModel.fire());
            }
        }
    }
}
