/*
 * Gives the screen code the rewards page's scroll root and its three fixed text views, with
 * nothing to bind. invalidateAll sets the single bit and requests a pass, and executeBindings only
 * clears it, so hasPendingBindings is true from construction until that first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds fragment_rewards_info, a page of fixed text; it has no variables.
 */
public class FragmentRewardsInfoBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding tag; they are found by id and placed at array indexes 1 to
        // 3, which is why the constructor clears only the root's tag.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_rewards_detail, 2);
        sViewsWithIds.put(R.id.tv_points_desc, 3);
    }

    public final ScrollView mboundView0;
    public final TextView tvTitle;
    public final TextView tvRewardsDetail;
    public final TextView tvPointsDesc;
    // 0x1 the full rebind
    public long mDirtyFlags = -1L;

    public FragmentRewardsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the tagged root at index 0 and the three text views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentRewardsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots, as there are no variables.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvRewardsDetail = (TextView) bindings[2];
        this.tvPointsDesc = (TextView) bindings[3];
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
        // Returns false for every id, because nothing can be set.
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
