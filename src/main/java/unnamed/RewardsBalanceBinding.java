/*
 * Fills the rewards balance screen from a RewardsBalanceViewModel and routes the redeem button's
 * clicks back to it. Changes to the five registered observables set bits through onFieldChange.
 * executeBindings takes and clears those bits, re-reads the affected fields and derives the
 * displayed text. Cents and dollars combine into the balance content description, with a separate
 * zero-balance string when the cents text is empty. canRedeem picks the button label and points
 * text, and emptyState switches between the redeem container and the rewards list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

/**
 * Data-binding class for the rewards balance screen. Bits 0x1 to 0x10 track centsAmount,
 * dollarsAmount, canRedeem, rewardItems and emptyState, 0x20 the view model and 0x40 a full
 * invalidation. Bits 0x80 to 0x1000 are set only inside executeBindings to choose branches.
 */
public class RewardsBalanceBinding extends BaseRewardsBalanceBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers five ids for slots 8 to 12 of the 13-slot bindings array that the constructor
        // unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.reward_balance_currency_symbol, 9);
        sViewsWithIds.put(R.id.tabs_frame, 10);
        sViewsWithIds.put(R.id.tv_no_rewards, 11);
        sViewsWithIds.put(R.id.textView15, 12);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x40. Every other read
     * and write in this class happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public RewardsBalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RewardsBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base class matches local field ids 0 to 4 handled in onFieldChange.
        // Slot 0, the root ConstraintLayout, is kept in rootLayout here, and slots 1 to 12 go to
        // the base class.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[1],
                (Button) bindings[5],
                (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[7],
                (TextView) bindings[9],
                (View) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[8]);
        this.balanceLayout.setTag(null);
        this.redeemButton.setTag(null);
        this.redeemContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardsList.setTag(null);
        this.pointsView.setTag(null);
        this.balanceText.setTag(null);
        this.dollarsText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x40 belongs to every mask executeBindings tests on the
            // snapshot other than 0x800, so this one bit runs every branch.
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is accepted, and it is routed to setViewModel after a cast. Any
        // other id returns false, and a value of another type fails at the cast.
        if (variableId == 59) {
            setViewModel((RewardsBalanceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RewardsBalanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every per-field mask (0x61, 0x62, 0x63, 0x64, 0x68, 0x70), so the next
            // bind re-reads every field of the new model.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 centsAmount, 1
        // dollarsAmount, 2 canRedeem, 3 rewardItems, 4 emptyState. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>)object, fieldId);
            case 1 :
                return onField1Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableBoolean) object, fieldId);
            case 3 :
                return onField3Changed((ObservableArrayList<ViewTypeProvider>) object, fieldId);
            case 4 :
                return onField4Changed((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged. The
     * other four handlers follow the same rule.
     */
    public final boolean onField0Changed(ObservableField<String> fieldCentsAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onField1Changed(ObservableField<String> fieldDollarsAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onField2Changed(ObservableBoolean fieldCanRedeem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onField3Changed(ObservableArrayList<ViewTypeProvider> fieldRewardItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onField4Changed(ObservableBoolean fieldEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock keeps a change that lands mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelCentsAmount = null;
        ObservableField<String> viewModelDollarsAmount = null;
        ObservableBoolean viewModelCanRedeem = null;
        ObservableBoolean viewModelEmptyState = null;
        ObservableArrayList<ViewTypeProvider> viewModelRewardItems = null;
        String centsAmountGet = null;
        boolean centsAmountIsEmpty = false;
        String dollarsAmountGet = null;
        boolean viewModelCanRedeemGet = false;
        String redeemButtonText = null;
        String pointsViewText = null;
        boolean viewModelEmptyStateGet = false;
        boolean viewModelEmptyStateNot = false;
        String balanceDescription = null;
        String balanceContentDescription = null;
        RewardsBalanceViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 includes dollarsAmount's bit 0x2 as well as centsAmount's 0x1. A dollars change
            // therefore also re-reads cents, which the balance description needs.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centsAmount
                        viewModelCentsAmount = viewModel.getCentsAmount();
                    }
                    updateRegistration(0, viewModelCentsAmount);


                    if (viewModelCentsAmount != null) {
                        // read viewModel.centsAmount.get()
                        centsAmountGet = viewModelCentsAmount.get();
                    }
                    // A null cents value leaves centsAmountIsEmpty false, so the formatted
                    // description is used, with null cents.
                    if (centsAmountGet != null) {
                        // read viewModel.centsAmount.get().isEmpty()
                        centsAmountIsEmpty = centsAmountGet.isEmpty();
                    }
                if((dirtyFlags & 0x63L) != 0) {
                    // Example: cents "" sets 0x1000, and the content description becomes the
                    // zero-balance string. Cents "50" sets 0x800, and the description is formatted
                    // from dollars and cents.
                    if(centsAmountIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dollarsAmount
                        viewModelDollarsAmount = viewModel.getDollarsAmount();
                    }
                    updateRegistration(1, viewModelDollarsAmount);


                    if (viewModelDollarsAmount != null) {
                        // read viewModel.dollarsAmount.get()
                        dollarsAmountGet = viewModelDollarsAmount.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canRedeem
                        viewModelCanRedeem = viewModel.getCanRedeem();
                    }
                    updateRegistration(2, viewModelCanRedeem);


                    // A missing view model or field reads as false, so the button says
                    // start_earning and the points text uses points_and_rewards_desc. A true value
                    // gives redeem and you_have_rewards.
                    if (viewModelCanRedeem != null) {
                        // read viewModel.canRedeem.get()
                        viewModelCanRedeemGet = viewModelCanRedeem.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelCanRedeemGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.canRedeem.get() ? R.string.redeem : R.string.start_earning
                    redeemButtonText = ((viewModelCanRedeemGet) ? (this.redeemButton.getResources().getString(R.string.redeem)) : (this.redeemButton.getResources().getString(R.string.start_earning)));
                    // read viewModel.canRedeem.get() ? R.string.you_have_rewards : R.string.points_and_rewards_desc
                    pointsViewText = this.pointsView.getResources().getString((viewModelCanRedeemGet) ? (R.string.you_have_rewards) : (R.string.points_and_rewards_desc));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardItems
                        viewModelRewardItems = viewModel.getRewardItems();
                    }
                    // Only the list object is fetched and registered; no element is read here. The
                    // list is handed whole to PointsBindingAdapters.setPointsRewardsList below.
                    updateRegistration(3, viewModelRewardItems);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    updateRegistration(4, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyStateGet = viewModelEmptyState.get();
                    }
                    // read !viewModel.emptyState.get()
                    viewModelEmptyStateNot = !viewModelEmptyStateGet;
            }
        }
        // Dollars are read again because a cents-only change can fail the 0x62 test above and
        // leave dollarsAmountGet null. Example: dirty 0x1 with cents "50" gives 0x1 & 0x62 = 0, so
        // dollars was skipped. 0x800 is still set, and this re-read supplies the dollars for the
        // description.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dollarsAmount
                    viewModelDollarsAmount = viewModel.getDollarsAmount();
                }
                updateRegistration(1, viewModelDollarsAmount);


                if (viewModelDollarsAmount != null) {
                    // read viewModel.dollarsAmount.get()
                    dollarsAmountGet = viewModelDollarsAmount.get();
                }
                // read R.string.ada_rewards_balance with viewModel.dollarsAmount.get() and viewModel.centsAmount.get()
                balanceDescription = this.balanceLayout.getResources().getString(R.string.ada_rewards_balance, dollarsAmountGet, centsAmountGet);
        }

        // When cents is non-empty, balanceDescription was filled by the 0x800 branch; otherwise
        // the zero-balance string takes its place.
        if ((dirtyFlags & 0x63L) != 0) {

                // read viewModel.centsAmount.get().isEmpty() ? R.string.ada_rewards_balance_zero : the balance description
                balanceContentDescription = ((centsAmountIsEmpty) ? (this.balanceLayout.getResources().getString(R.string.ada_rewards_balance_zero)) : (balanceDescription));
        }

        if ((dirtyFlags & 0x63L) != 0) {
                if(getBuildSdkInt() >= 4) {
                        this.balanceLayout.setContentDescription(balanceContentDescription);
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                TextBinder.setText(this.redeemButton, redeemButtonText);
                TextBinder.setText(this.pointsView, pointsViewText);
                if(getBuildSdkInt() >= 4) {
                        this.pointsView.setContentDescription(pointsViewText);
                }
        }
        // Bit 0x40 comes only from invalidateAll, so the click listener and the dollars text-size
        // cap are applied once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
                this.redeemButton.setOnClickListener(clickListener);
                TextViewExtensions.setMaxTextSizeByFontSize(this.dollarsText, 32.0f);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // The redeem container and the rewards list are always shown one at a time; a
                // missing emptyState reads as false and shows the list.
                ViewVisibilityUtils.setVisibleOrGone(this.redeemContainer, viewModelEmptyStateGet);
                ViewVisibilityUtils.setVisibleOrGone(this.rewardsList, viewModelEmptyStateNot);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                PointsBindingAdapters.setPointsRewardsList(this.rewardsList, viewModelRewardItems);
        }
        // 0x61 omits 0x2, so a dollars-only change leaves the cents text as it is.
        if ((dirtyFlags & 0x61L) != 0) {
                TextBinder.setText(this.balanceText, centsAmountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                TextBinder.setText(this.dollarsText, dollarsAmountGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The redeem button is the only view wired to clickListener, so the source id and view are
        // not checked. Without a view model the click is ignored.
        RewardsBalanceViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onRedeemClicked();
        }
    }
}
