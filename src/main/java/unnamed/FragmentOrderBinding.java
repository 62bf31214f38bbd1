/*
 * Maps the three views of fragment_order and keeps a slot for an OrderViewModel without binding
 * any view to it. setViewModel and invalidateAll set dirty bits and request a pass;
 * executeBindings only takes and clears those bits, so after it runs hasPendingBindings reports
 * false. Callers reach the tabs and pager through the public view fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.EvviRex.pt.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_order: the menu tabs and their pager, filled by OrderFragment. Dirty bits: 0x1
 * viewModel, 0x2 a full rebind.
 */
public class FragmentOrderBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TabLayout menuTabs;
    public final ViewPager2 menuPager;
    // variables
    protected OrderViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentOrderBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is told of three views, which the next constructor reads as indices 0 to 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FragmentOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: nothing here is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.menuTabs = (TabLayout) bindings[1];
        this.menuPager = (ViewPager2) bindings[2];
        this.rootLayout.setTag(null);
        this.menuTabs.setTag(null);
        this.menuPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates through DataBindingUtil, which looks the layout up in the mapper and builds this
     * class for it.
     */
    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot);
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
            // The assignment replaces the initial -1, leaving only the full-rebind bit.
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

    public OrderViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(OrderViewModel viewModel) {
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
        OrderViewModel viewModel = this.viewModel;
    }
}
