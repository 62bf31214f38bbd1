/*
 * Fills the environment list of a switcher sheet from an EnvironmentSelector. setViewModel stores
 * the selector and schedules a rebind. executeBindings observes the selector's environments list
 * as slot 0 and hands the list and the selector's listener to setEnvironments on the RecyclerView.
 * Changes to that list come back through onFieldChange and set bit 0x1, bringing another pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the environment switcher to EnvironmentSelector: its environments listed, each row reporting a
 * choice to the selector's listener.
 */
public class BottomSheetEnvSwitcherBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final RecyclerView envOptions;
    protected EnvironmentSelector mViewModel;
    // 0x1 environments, 0x2 the viewModel, 0x4 the full rebind
    public long mDirtyFlags = -1L;

    public BottomSheetEnvSwitcherBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the view count: the root layout at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BottomSheetEnvSwitcherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for the environments list.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.envOptions = (RecyclerView) bindings[1];
        this.envOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setViewModel((EnvironmentSelector) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(EnvironmentSelector viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself; the bound views update only when the scheduled
        // pass runs.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public EnvironmentSelector getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock so a change arriving mid-pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnvironmentSelector viewModel = mViewModel;
        ObservableArrayList<EnvironmentSelector.EnvironmentUI> environments = viewModel != null ? viewModel.getEnvironments() : null;
        // Registering null when there is no selector drops any listener held on an earlier list.
        updateRegistration(0, environments);
        // A non-null list implies a non-null viewModel, so getEnvironmentListener below is reached
        // only with a selector; with no list the RecyclerView is left as it was.
        if (environments != null) {
            RecyclerViewExtensionsKt.setEnvironments(this.envOptions, environments, viewModel.getEnvironmentListener());
        }
    }
}
