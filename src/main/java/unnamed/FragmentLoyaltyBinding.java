/*
 * Keeps the rewards screen in step with a RewardsViewModel through the data binding framework.
 * Setting the view model or changing any of its nine observables sets a bit in mDirtyFlags and
 * asks for a rebind. The framework then calls executeBindings, which takes and clears the bits
 * under the lock, re-registers every observable and rewrites every view. The four buttons share
 * this object as ClickCallback through ClickHandler instances, each tagged with a source id that
 * onClick turns into one view model event.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Promo;
import com.jalroza.ui.loyalty.PromoAdapterBindingsKt;
import java.util.List;

/**
 * Binds the rewards tab to RewardsViewModel: the guest invitation or the member's banked balance,
 * progress to the next reward and pending points; the buttons fire the view model's events, and the
 * promotions list reports a chosen promo to the view model.
 */
public class FragmentLoyaltyBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    /**
     * Both are null because the layout has no included layouts and no views kept only by id, so
     * mapBindings fills just the thirteen tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ScrollView mboundView0;
    public final LinearLayout layoutRewardsJoin;
    public final Button guestRewardsButton;
    public final LinearLayout userLoyaltyCl;
    public final TextView tvRewardsDollars;
    public final TextView tvRewardsCents;
    public final ProgressBar pointsProgress;
    public final TextView pointsAway;
    public final TextView tvPending;
    public final Button btnPointsAndRewards;
    public final Button llScanReceipt;
    public final Button llScanInStore;
    public final RecyclerView promos;
    /**
     * Each listener is a ClickHandler carrying this binding and a source id from 1 to 4; a click
     * comes back to onClick with that id.
     */
    public final View.OnClickListener guestRewardsButtonClickListener;
    public final View.OnClickListener btnPointsAndRewardsClickListener;
    public final View.OnClickListener llScanReceiptClickListener;
    public final View.OnClickListener llScanInStoreClickListener;
    /**
     * Read by executeBindings and by onClick; it may be null, in which case every observable reads
     * as null and clicks do nothing.
     */
    protected RewardsViewModel mViewModel;
    // 0x1 showUnauthorized, 0x2 showContent, 0x4 bankedDollars, 0x8 bankedCents, 0x10 remainingPoints, 0x20 pointsTarget, 0x40 unbankedPoints, 0x80 hasUnbankedPoints, 0x100 promoList, 0x200 the viewModel, 0x400 the full rebind
    public long mDirtyFlags = -1L;

    public FragmentLoyaltyBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 is the number of bound views, indices 0 to 12 of the array the second constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentLoyaltyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local observable slots, matching the updateRegistration slots 0 to 8 and the bound
        // checked in onFieldChange.
        super(bindingComponent, root, 9);
        this.mboundView0 = (ScrollView) bindings[0];
        // Each view's tag is cleared once mapBindings has read it; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.layoutRewardsJoin = (LinearLayout) bindings[1];
        this.layoutRewardsJoin.setTag(null);
        this.guestRewardsButton = (Button) bindings[2];
        this.guestRewardsButton.setTag(null);
        this.userLoyaltyCl = (LinearLayout) bindings[3];
        this.userLoyaltyCl.setTag(null);
        this.tvRewardsDollars = (TextView) bindings[4];
        this.tvRewardsDollars.setTag(null);
        this.tvRewardsCents = (TextView) bindings[5];
        this.tvRewardsCents.setTag(null);
        this.pointsProgress = (ProgressBar) bindings[6];
        this.pointsProgress.setTag(null);
        this.pointsAway = (TextView) bindings[7];
        this.pointsAway.setTag(null);
        this.tvPending = (TextView) bindings[8];
        this.tvPending.setTag(null);
        this.btnPointsAndRewards = (Button) bindings[9];
        this.btnPointsAndRewards.setTag(null);
        this.llScanReceipt = (Button) bindings[10];
        this.llScanReceipt.setTag(null);
        this.llScanInStore = (Button) bindings[11];
        this.llScanInStore.setTag(null);
        this.promos = (RecyclerView) bindings[12];
        this.promos.setTag(null);
        setRootTag(root);
        // The source ids here must match the cases in onClick: 1 sign in, 2 points and rewards, 3
        // scan receipt, 4 scan in store.
        this.guestRewardsButtonClickListener = new ClickHandler(this, 1);
        this.btnPointsAndRewardsClickListener = new ClickHandler(this, 2);
        this.llScanReceiptClickListener = new ClickHandler(this, 3);
        this.llScanInStoreClickListener = new ClickHandler(this, 4);
        // Schedules the first pass, which also attaches the four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so it replaces the initial -1 with just the
            // full-rebind bit, the only bit executeBindings tests.
            mDirtyFlags = 0x400L;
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
        // 59 is the binding variable id this layout answers to; any other id returns false.
        if (variableId == 59) {
            setViewModel((RewardsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The model is stored before bit 0x200 is set so the pass that follows reads the new one;
     * notifyPropertyChanged tells observers of this binding that variable 59 changed.
     */
    public void setViewModel(RewardsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public RewardsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 9) {
            synchronized (this) {
                // Slot n sets bit 1 << n, so a change in slot 4, remainingPoints, sets 0x10.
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
            // Taking and zeroing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardsViewModel viewModel = mViewModel;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x400L) != 0) {
            this.guestRewardsButton.setOnClickListener(guestRewardsButtonClickListener);
            this.btnPointsAndRewards.setOnClickListener(btnPointsAndRewardsClickListener);
            this.llScanReceipt.setOnClickListener(llScanReceiptClickListener);
            this.llScanInStore.setOnClickListener(llScanInStoreClickListener);
        }
        // Every pass re-reads all nine observables and rewrites every view, whatever bits are set;
        // updateRegistration moves each slot's listener to the current model's observable, or
        // drops it when that is null.
        ObservableBoolean showUnauthorized = viewModel != null ? viewModel.getShowUnauthorized() : null;
        updateRegistration(0, showUnauthorized);
        ObservableBoolean showContent = viewModel != null ? viewModel.getShowContent() : null;
        updateRegistration(1, showContent);
        ObservableField<String> bankedDollars = viewModel != null ? viewModel.getBankedDollars() : null;
        updateRegistration(2, bankedDollars);
        ObservableField<String> bankedCents = viewModel != null ? viewModel.getBankedCents() : null;
        updateRegistration(3, bankedCents);
        ObservableField<Integer> remainingPoints = viewModel != null ? viewModel.getRemainingPoints() : null;
        updateRegistration(4, remainingPoints);
        ObservableField<Integer> pointsTarget = viewModel != null ? viewModel.getPointsTarget() : null;
        updateRegistration(5, pointsTarget);
        ObservableField<Integer> unbankedPoints = viewModel != null ? viewModel.getUnbankedPoints() : null;
        updateRegistration(6, unbankedPoints);
        ObservableField<Boolean> hasUnbankedPoints = viewModel != null ? viewModel.getHasUnbankedPoints() : null;
        updateRegistration(7, hasUnbankedPoints);
        ObservableField<List<Promo>> promoList = viewModel != null ? viewModel.getPromoList() : null;
        updateRegistration(8, promoList);
        // A missing view model or flag gives false, so both the join layout and the member layout
        // stay gone until the model says otherwise.
        ViewVisibilityUtils.setVisibleOrGone(this.layoutRewardsJoin, showUnauthorized != null && showUnauthorized.get());
        ViewVisibilityUtils.setVisibleOrGone(this.userLoyaltyCl, showContent != null && showContent.get());
        TextBinder.setText(this.tvRewardsDollars, bankedDollars != null ? bankedDollars.get() : null);
        TextBinder.setText(this.tvRewardsCents, bankedCents != null ? bankedCents.get() : null);
        // The bar fills toward the next reward: the target less the points still to go.
        int target = ViewDataBinding.safeUnbox(pointsTarget != null ? pointsTarget.get() : null);
        int remaining = ViewDataBinding.safeUnbox(remainingPoints != null ? remainingPoints.get() : null);
        // Example: a target of 500 with 120 remaining gives a bar of max 500 at 380; with no view
        // model, safeUnbox turns both nulls into 0, which gives an empty bar.
        this.pointsProgress.setMax(target);
        this.pointsProgress.setProgress(target - remaining);
        // The points_quantity string is formatted with the remaining count, the same number the
        // bar subtracts.
        TextBinder.setText(this.pointsAway, this.pointsAway.getResources().getString(R.string.points_quantity, remaining));
        // A null hasUnbankedPoints unboxes to false, which hides the pending line while its text
        // is still set.
        ViewVisibilityUtils.setVisibleOrGone(this.tvPending, ViewDataBinding.safeUnbox(hasUnbankedPoints != null ? hasUnbankedPoints.get() : null));
        TextBinder.setText(this.tvPending, this.tvPending.getResources().getString(R.string.points_quantity,
                ViewDataBinding.safeUnbox(unbankedPoints != null ? unbankedPoints.get() : null)));
        // The view model goes along with the list, which is null when the model or its field is.
        PromoAdapterBindingsKt.setPromos(this.promos, promoList != null ? promoList.get() : null, viewModel);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The model is read at click time, not at bind time, so a model set after the last pass
        // still receives the event; with no model set, a click is ignored.
        RewardsViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.emitSignInEvent();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.emitPointsAndRewardsEvent();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.emitScanReceiptEvent();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.emitScanInStoreEvent();
                }
                break;
        }
    }
}
