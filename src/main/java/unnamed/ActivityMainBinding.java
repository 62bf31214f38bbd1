/*
 * Connects the main layout's views to a MainViewModel through data binding. A new view model, or a
 * change in its showBottomNav field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the parts those
 * bits cover. The included toolbar binding shares the view model, the lifecycle owner,
 * invalidation and pending-binding checks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.EvviRex.pt.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds activity_main to the activity's view model: the included app bar gets the same view
 * model, and the bottom tabs show while the destination asks for them.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The app bar is bound through its own layout, placed at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {2}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
    }

    public final BottomNavigationView bottomNav;
    public final FragmentContainerView navHostFragment;
    public final LocationBindingBase viewToolbar;
    public final ConstraintLayout mboundView0;

    protected MainViewModel mViewModel;
    // 0x1 showBottomNav, 0x2 the view model, 0x4 the full rebind
    public long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomNav = (BottomNavigationView) bindings[1];
        this.bottomNav.setTag(null);
        this.viewToolbar = (LocationBindingBase) bindings[2];
        setContainedBinding(this.viewToolbar);
        this.navHostFragment = (FragmentContainerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x4 alone already makes both masks in executeBindings match, so
            // finer bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a clean root with a dirty toolbar
        // still reports true.
        return viewToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 re-runs both the visibility block and the toolbar block, and the
            // showBottomNav registration is replaced there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showBottomNav registration. Only a change reported with field id 0 marks
        // bit 0x1, so the next pass updates visibility without setting the toolbar's view model
        // again.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        boolean showBottomNav = false;
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero, so visibility
        // is recomputed; a null view model or a null field gives false.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean showBottomNavField = viewModel != null ? viewModel.getShowBottomNav() : null;
            updateRegistration(0, showBottomNavField);
            showBottomNav = showBottomNavField != null && showBottomNavField.get();
            ViewVisibilityUtils.setVisibleOrGone(this.bottomNav, showBottomNav);
        }
        // A showBottomNav change alone gives 0x1 & 0x6 = 0 and skips this block, so the toolbar
        // gets the view model again only after a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewToolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings on every pass, even when no bit here was set.
        executeBindingsOn(viewToolbar);
    }
}
