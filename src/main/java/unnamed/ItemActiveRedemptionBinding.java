/*
 * Pushes three plain variables into the strip's views: the redemption's description, a
 * preformatted time string and a visibility flag. Each setter stores its value, sets its bit,
 * fires a property change for observers of this binding and schedules a rebind. executeBindings
 * then writes all three views. Nothing is observed, so values change only through the setters or
 * setVariable.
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
import com.jalroza.domain.models.ActiveRedemption;

/**
 * Binds the active redemption strip of ActiveRedemptionView: the reward's description and the time
 * left, the strip shown while the redemption is visible.
 */
public class ItemActiveRedemptionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView tvRewardTitle;
    public final TextView countdownTimer;
    protected ActiveRedemption mActiveRedemption;
    protected boolean mRedemptionVisible;
    protected String mTimeRemaining;
    // 0x1 the activeRedemption, 0x2 the redemptionVisible, 0x4 the timeRemaining, 0x8 the full rebind
    public long mDirtyFlags = -1L;

    public ItemActiveRedemptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemActiveRedemptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: no observable is registered, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRewardTitle = (TextView) bindings[1];
        this.tvRewardTitle.setTag(null);
        this.countdownTimer = (TextView) bindings[2];
        this.countdownTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemActiveRedemptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_active_redemption, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // The ids match those each setter passes to notifyPropertyChanged. The object must be of
        // the setter's type or the cast throws ClassCastException, and unknown ids return false.
        if (variableId == 1) {
            setActiveRedemption((ActiveRedemption) variable);
            return true;
        }
        if (variableId == 43) {
            setRedemptionVisible((boolean) variable);
            return true;
        }
        if (variableId == 60) {
            setTimeRemaining((String) variable);
            return true;
        }
        return false;
    }

    public void setActiveRedemption(ActiveRedemption activeRedemption) {
        this.mActiveRedemption = activeRedemption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners added to this binding as an Observable hear which variable changed; the
        // view update itself waits for the scheduled pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ActiveRedemption getActiveRedemption() {
        return mActiveRedemption;
    }

    public void setRedemptionVisible(boolean redemptionVisible) {
        this.mRedemptionVisible = redemptionVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public boolean getRedemptionVisible() {
        return mRedemptionVisible;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.mTimeRemaining = timeRemaining;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public String getTimeRemaining() {
        return mTimeRemaining;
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
            // Clearing under the lock lets a setter that runs mid-pass leave its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The bits are cleared here but never tested, so every pass rewrites all three views from
        // the current fields.
        ActiveRedemption activeRedemption = mActiveRedemption;
        boolean redemptionVisible = mRedemptionVisible;
        String timeRemaining = mTimeRemaining;
        // A null redemption gives the title a null text.
        TextBinder.setText(this.tvRewardTitle, activeRedemption != null ? activeRedemption.getRedeemableDescription() : null);
        TextBinder.setText(this.countdownTimer, timeRemaining);
        // The root's visibility follows redemptionVisible; the two texts above are written whether
        // or not the strip is shown.
        ViewVisibilityUtils.setVisibleOrGone(this.mboundView0, redemptionVisible);
    }
}
