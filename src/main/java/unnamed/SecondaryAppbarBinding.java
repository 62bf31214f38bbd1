/*
 * Holds the views of the secondary app bar layout: the AppBarLayout root, a Toolbar and a title
 * TextView, exposed as public fields. No data is bound, so the binding lifecycle only sets and
 * clears a single dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds secondary_appbar, the plain app bar of the secondary screens; it has no variables.
 */
public class SecondaryAppbarBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar and title have no binding expressions, so they are found by id into slots 1
        // and 2. Only the root comes from a binding tag, which is why only it gets setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.secondary_toolbar_title, 2);
    }

    public final AppBarLayout mboundView0;
    public final Toolbar toolbar;
    public final TextView secondaryToolbarTitle;
    // 0x1 the full rebind
    public long mDirtyFlags = -1L;

    public SecondaryAppbarBinding(DataBindingComponent bindingComponent, View root) {
        // The three slots are the root, the toolbar and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SecondaryAppbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.secondaryToolbarTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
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
        // There are no variables, so every id is rejected and the caller sees false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
