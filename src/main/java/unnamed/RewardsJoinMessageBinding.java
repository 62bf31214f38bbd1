/*
 * Holds the three views of a layout that binds no data: the root layout and the label and join-now
 * text views, which are found through their ids in sViewsWithIds. No variable or observed field
 * exists, so every bind pass only resets the dirty flags. hasPendingBindings is therefore true
 * only between an invalidateAll and the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds rewards_join_message, the invitation to join the rewards programme; it has no variables.
 */
public class RewardsJoinMessageBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rewards_label, 1);
        sViewsWithIds.put(R.id.tv_join_now, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView tvRewardsLabel;
    public final TextView tvJoinNow;
    // 0x1 the full rebind
    public long mDirtyFlags = -1L;

    public RewardsJoinMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the untagged root and the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RewardsJoinMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRewardsLabel = (TextView) bindings[1];
        this.tvJoinNow = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable exists, so every id is reported as unknown.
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
