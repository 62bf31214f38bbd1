/*
 * Binds a points screen layout to a PointsViewModel: the constructor caches the views, a long bit
 * mask records what changed, and executeBindings reads that mask to refresh only the affected
 * views. The balance, title and items observables each report through onFieldChange into their own
 * bit. setViewModel sets another bit, and invalidateAll sets the bit for the one-time texts and
 * listeners. Clicks on either order button arrive through ClickHandler at onClick, which forwards
 * them to the view model. Every read or write of the mask happens under the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

public class PointsHeaderBinding extends FragmentPointsBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * here slots 8 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 1 balance, 2 title, 4 items, 8 view model and 16 full refresh. Starting at -1 marks
     * everything pending until the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    public final TextView mPointsValue;
    /**
     * The source ids 1 and 2 given to ClickHandler select the branch taken in onClick.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.iv_state_icon, 9);
        sViewsWithIds.put(R.id.tv_no_points, 10);
        sViewsWithIds.put(R.id.tv_empty_state_desc, 11);
        sViewsWithIds.put(R.id.tabs_frame, 12);
    }

    public PointsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 13 slots, matching indices 0 to 12 read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PointsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 3 the points value; the rest go to the parent class. The 3
        // matches local field ids 0 to 2 used with updateRegistration.
        super(bindingComponent, root, 3, (Button) bindings[4], (Button) bindings[6], (ImageView) bindings[9], (ConstraintLayout) bindings[2], (RecyclerView) bindings[7], (View) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[8]);
        // Bound views have their tags cleared, and setRootTag then marks the root with this
        // binding.
        this.orderNowButton.setTag(null);
        this.secondOrderNowButton.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPointsValue = (TextView) bindings[3];
        this.mPointsValue.setTag(null);
        this.pointsRewardsList.setTag(null);
        this.pointsRewardsDesc.setTag(null);
        this.pointsTitle.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        // Schedules the first full pass so static texts and listeners get applied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 16 instead of OR-ing it in; bit 16 lies inside every mask executeBindings
            // tests, so a single pass refreshes all views.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that updateRegistration gave that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBalance((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelItems((ObservableArrayList<ViewTypeProvider>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is accepted; returning false tells the caller this binding has no
        // such variable.
        if (variableId == 59) {
            setViewModel((PointsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel( PointsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 8 is in masks 25, 26 and 28, so a new model rereads balance, title and items but
            // leaves the static texts alone.
            mDirtyFlags |= 8;
        }
        // property id of the view model
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final boolean onChangeModelBalance(ObservableBoolean modelBalance, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the balance dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Both order buttons lead to the same onOrderNowClick, and nothing happens while no model
        // is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PointsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderNowClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PointsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderNowClick();
                }
                break;
            }
        }
    }

    public final boolean onChangeModelItems(ObservableArrayList<ViewTypeProvider> modelItems, int fieldId) {
        // Same pattern as balance, but sets bit 4 so only the items mask picks it up.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
        // Sets bit 2, read by the title mask 26.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change arriving mid-pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        PointsViewModel viewModel = mViewModel;
        boolean booleanModelBalanceModelBalanceGetJavaLangBooleanTrue;
        boolean javaLangObjectModelTitleModelTitleGetJavaLangStringJavaLangString0;
        java.lang.String modelTitle;
        boolean modelBalance;
        ObservableArrayList<ViewTypeProvider> modelItems;
        // 31
        if ((dirtyFlags & 0x1fL) != 0) {
            // 25
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean modelBalance2;
                if (viewModel != null) {
                    // read viewModel.balance
                    modelBalance2 = viewModel.getBalance();
                } else {
                    modelBalance2 = null;
                }
                // Registering under local id 0 makes later balance changes reach onFieldChange;
                // with no model it is given null.
                updateRegistration(0, modelBalance2);
                if (modelBalance2 != null) {
                    booleanModelBalanceModelBalanceGetJavaLangBooleanTrue = modelBalance2.get();
                } else {
                    // A missing model or observable counts as balance false, which makes
                    // modelBalance true.
                    booleanModelBalanceModelBalanceGetJavaLangBooleanTrue = false;
                }
                // read !viewModel.balance
                modelBalance = !booleanModelBalanceModelBalanceGetJavaLangBooleanTrue;
            } else {
                booleanModelBalanceModelBalanceGetJavaLangBooleanTrue = false;
                modelBalance = false;
            }
            // 26
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> modelTitle1;
                if (viewModel != null) {
                    // read viewModel.title
                    modelTitle1 = viewModel.getTitle();
                } else {
                    modelTitle1 = null;
                }
                updateRegistration(1, modelTitle1);
                if (modelTitle1 != null) {
                    modelTitle = modelTitle1.get();
                } else {
                    modelTitle = null;
                }
                if (modelTitle != null) {
                    // read viewModel.title.equals("0")
                    javaLangObjectModelTitleModelTitleGetJavaLangStringJavaLangString0 = modelTitle.equals("0");
                } else {
                    javaLangObjectModelTitleModelTitleGetJavaLangStringJavaLangString0 = false;
                }
            } else {
                modelTitle = null;
                javaLangObjectModelTitleModelTitleGetJavaLangStringJavaLangString0 = false;
            }
            // 28
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.items
                    modelItems = viewModel.getItems();
                } else {
                    modelItems = null;
                }
                updateRegistration(2, modelItems);
            } else {
                modelItems = null;
            }
        } else {
            javaLangObjectModelTitleModelTitleGetJavaLangStringJavaLangString0 = false;
            booleanModelBalanceModelBalanceGetJavaLangBooleanTrue = false;
            modelBalance = false;
            modelTitle = null;
            modelItems = null;
        }
        // 16
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only under bit 16: listeners, fixed strings and the title size cap are applied
            // on a full refresh, not on model changes.
            this.orderNowButton.setOnClickListener(mCallback1);
            TextBinder.setText(orderNowButton, orderNowButton.getResources().getString(R.string.order_now));
            TextBinder.setText(secondOrderNowButton, secondOrderNowButton.getResources().getString(R.string.order_now));
            this.secondOrderNowButton.setOnClickListener(mCallback2);
            TextBinder.setText(pointsRewardsDesc, pointsRewardsDesc.getResources().getString(R.string.points_and_rewards_desc));
            TextViewExtensions.setMaxTextSizeByFontSize(pointsTitle, 32.0F);
        }
        // 25
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: balance true shows only emptyStateLayout; false hides it and shows the
            // second button, the rewards list and its description.
            ViewVisibilityUtils.setVisibleOrGone(this.secondOrderNowButton, modelBalance);
            ViewVisibilityUtils.setVisibleOrGone(this.emptyStateLayout, booleanModelBalanceModelBalanceGetJavaLangBooleanTrue);
            ViewVisibilityUtils.setVisibleOrGone(this.pointsRewardsList, modelBalance);
            ViewVisibilityUtils.setVisibleOrGone(this.pointsRewardsDesc, modelBalance);
        }
        // 26
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.mPointsValue, javaLangObjectModelTitleModelTitleGetJavaLangStringJavaLangString0);
            // A null title, from a missing model or field, is passed through as is.
            TextBinder.setText(pointsTitle, modelTitle);
        }
        // 28
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs when the items or model changed or on a full refresh; modelItems is null when
            // no model is set.
            PointsBindingAdapters.setPointsRewardsList(this.pointsRewardsList, modelItems);
        }
    }
}
