/*
 * Binds a HeaderRewards to the single label of a rewards heading row. setHeaderRewards, or
 * setVariable with id 17, stores the model, sets dirty bit 0x1, notifies property observers and
 * requests a rebind; executeBindings then clears the flags and writes the title. Every view comes
 * from binding tags, so sViewsWithIds is null and mapBindings needs only two slots, the root and
 * the label.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.HeaderRewards;

/**
 * Binds the heading above a part of the rewards list: its title string.
 */
public class RowRewardsHeaderBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView tvRewardsLabel;
    protected HeaderRewards mHeaderRewards;
    // 0x1 the headerRewards, 0x2 the full rebind
    public long mDirtyFlags = -1L;

    public RowRewardsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RowRewardsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRewardsLabel = (TextView) bindings[1];
        this.tvRewardsLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowRewardsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_rewards_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Other ids return false, and an object of another type fails the cast.
        if (variableId == 17) {
            setHeaderRewards((HeaderRewards) variable);
            return true;
        }
        return false;
    }

    public void setHeaderRewards(HeaderRewards headerRewards) {
        this.mHeaderRewards = headerRewards;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public HeaderRewards getHeaderRewards() {
        return mHeaderRewards;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, so each pass does the full bind whichever bit
        // was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        HeaderRewards headerRewards = mHeaderRewards;
        // With a null header the label keeps its earlier text; for example, a recycled row shows
        // the previous title until a model arrives. The title goes to setText directly, not
        // through TextBinder.
        if (headerRewards != null) {
            this.tvRewardsLabel.setText(headerRewards.getTitle());
        }
    }
}
