/*
 * Holds the views of one rewards row and copies a RewardUiModel's title, date and dollar amount
 * into three text views. setItem, or setVariable with id 21, stores the item, sets dirty bit 0x1,
 * notifies property observers and requests a rebind. The data binding runtime then calls
 * executeBindings, which swaps the flags out under the lock and writes the texts through
 * TextBinder. invalidateAll sets only the full-rebind bit 0x2, and the constructor calls it, so a
 * new binding has work pending before any item is set.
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

/**
 * Binds one reward earned or redeemed: its title, date and amount; the adapter marks one expiring
 * soon and describes the row on infoContainer.
 */
public class RowRewardBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // tv_expiring_soon has no binding expression, so it is found by its id and put in slot 4
        // of the bindings array. Slots 0 to 3 are reached through binding tags, which is why only
        // those views get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_expiring_soon, 4);
    }

    public final LinearLayout mboundView0;
    public final LinearLayout infoContainer;
    public final TextView tvRewardTitle;
    public final TextView tvOrderDate;
    public final TextView tvDollarAmount;
    public final TextView tvExpiringSoon;
    protected RewardsBalanceViewModel.RewardUiModel mItem;
    // 0x1 the item, 0x2 the full rebind
    public long mDirtyFlags = -1L;

    public RowRewardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array of 5 views, whose slots
        // the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RowRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // infoContainer and mboundView0 are the same LinearLayout object, so anything set on one
        // shows on the other.
        this.infoContainer = this.mboundView0;
        this.tvRewardTitle = (TextView) bindings[1];
        this.tvRewardTitle.setTag(null);
        this.tvOrderDate = (TextView) bindings[2];
        this.tvOrderDate.setTag(null);
        this.tvDollarAmount = (TextView) bindings[3];
        this.tvDollarAmount.setTag(null);
        this.tvExpiringSoon = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static RowRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
        // Any other id returns false, so the caller can tell the variable was not taken. An object
        // that is not a RewardUiModel fails the cast.
        if (variableId == 21) {
            setItem((RewardsBalanceViewModel.RewardUiModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(RewardsBalanceViewModel.RewardUiModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public RewardsBalanceViewModel.RewardUiModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardsBalanceViewModel.RewardUiModel item = mItem;
        // The flags are read but not tested, so every pass with a non-null item rewrites all three
        // texts. A null item leaves whatever text the views held, such as a recycled row's
        // previous reward. Nothing here writes tvExpiringSoon.
        if (item != null) {
            TextBinder.setText(this.tvRewardTitle, item.getTitle());
            TextBinder.setText(this.tvOrderDate, item.getDate());
            TextBinder.setText(this.tvDollarAmount, item.getDollarsAmount());
        }
    }
}
