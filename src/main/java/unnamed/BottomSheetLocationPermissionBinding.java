/*
 * Wires the two buttons of a permission sheet to an EventViewModel through the dirty-flag cycle of
 * ViewDataBinding. The constructor maps five views, clears their tags and calls invalidateAll.
 * setViewModel ORs in its bit and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and installs listeners that call fireFirst and fireSecond on the view model
 * read in that pass. Nothing is observed, so only setViewModel or invalidateAll schedules new
 * work.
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
 * Binds the location permission sheet: allowing fires the first event of the view model, declining
 * the second. Dirty bits: 0x1 viewModel, 0x2 a full rebind.
 */
public class BottomSheetLocationPermissionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView title;
    public final TextView message;
    public final Button allowButton;
    public final Button denyButton;
    // variables
    protected EventViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public BottomSheetLocationPermissionBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for five views, matching the casts of indices 0 to 4 in the next
        // constructor. A view at a higher index would need a larger count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public BottomSheetLocationPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.message = (TextView) bindings[2];
        this.allowButton = (Button) bindings[3];
        this.denyButton = (Button) bindings[4];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        this.allowButton.setTag(null);
        this.denyButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With viewModel still null, that pass installs no listeners.
        invalidateAll();
    }

    public static BottomSheetLocationPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_location_permission_request, root, attachToRoot);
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
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. executeBindings treats
            // both the same, since it only tests for nonzero.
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

    public EventViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(EventViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps an earlier full-rebind bit, so the flags go from 0x2 to 0x3 when both
            // are pending.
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
        EventViewModel viewModel = this.viewModel;
        // Any set bit runs the whole pass; the bits are never told apart.
        if (dirtyFlags != 0L) {
            // A null view model leaves in place whatever listeners an earlier pass set, so setting
            // null does not detach the buttons.
            if (viewModel != null) {
                // The lambdas capture the local copy, so clicks reach the view model of the pass
                // that set them until a later pass replaces them.
                this.allowButton.setOnClickListener(v -> viewModel.fireFirst());
                this.denyButton.setOnClickListener(v -> viewModel.fireSecond());
            }
        }
    }
}
