/*
 * Binds a BasketViewModel to the basket screen's views: a product list, a summary view, two
 * layouts switched by a loading flag, and four buttons whose clicks go back to the view model. The
 * list items, loading flag and basket info reach onFieldChange as local fields 0, 1 and 2, and a
 * change to any of them sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and refreshes only the views tied to the set
 * bits. Bit 0x8 marks a new view model and bit 0x10 a full refresh, and either one refreshes every
 * view group.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;
import com.jalroza.ui.common.SummaryView;

public class FragmentBasketBinding extends FragmentBasketBindingBase implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places three views found by id into slots 9 to 11 of the bindings array that mapBindings
     * fills, so the second constructor can pass them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty_bag_message, 9);
        sViewsWithIds.put(R.id.summaryHeader, 10);
        sViewsWithIds.put(R.id.constraintLayout2, 11);
    }
    /**
     * Minus one sets every bit until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mEmptyContainer;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback4;

    public FragmentBasketBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 12 slots, indices 0 to 11, which the next constructor casts to each
        // view's type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentBasketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, ids 0 to 2, that onFieldChange
        // dispatches. Each array slot must hold the type it is cast to here, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 3, (Button) bindings[2], (Button) bindings[8], (ConstraintLayout) bindings[11], (Button) bindings[5],
                (ConstraintLayout) bindings[1], (View) bindings[9], (NestedScrollView) bindings[3], (Button) bindings[7], (RecyclerView) bindings[4],
                (TextView) bindings[10], (SummaryView) bindings[6]);
        // Clears the tag that mapBindings used to locate each bound view.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.layout1.setTag(null);
        // The root container is slot 0 and is kept in this class rather than passed to the base
        // class.
        this.mEmptyContainer = (FrameLayout) bindings[0];
        this.mEmptyContainer.setTag(null);
        this.layout2.setTag(null);
        this.button4.setTag(null);
        this.recyclerView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        // The second argument comes back as sourceId in onClick.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback4 = new ClickHandler(this, 4);
        // Marks everything dirty and requests the first rebind, so listeners and initial values
        // are applied once all views are assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 written by invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; 0x10 alone is enough because every mask
            // tested in executeBindings contains it.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown id returns false, so no rebind is requested for it.
        switch (localFieldId) {
        case 0 :
            return onHeaderChanged((FavoriteOrderList<ItemCounter>) object, fieldId);
        case 1 :
            return onTotalChanged((ObservableBoolean) object, fieldId);
        case 2 :
            return onCouponChanged((ObservableField<BasketDisplay>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setBasketViewModel(BasketViewModel basketViewModel) {
        this.basketViewModel = basketViewModel;
        synchronized (this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model refreshes the
            // list, the loading layouts and the summary.
            mDirtyFlags |= 8;
        }
        // Notifies observers of this binding under property id 60 before the rebind is requested.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public final boolean onCouponChanged(ObservableField<BasketDisplay> basketInfoSubject, int fieldId) {
        // Only fieldId 0 marks bit 0x4, the basket info of local field 2; any other id returns
        // false and triggers no rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onTotalChanged(ObservableBoolean loading, int fieldId) {
        // Only fieldId 0 marks bit 0x2, the loading flag of local field 1; any other id returns
        // false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Per the listeners set in executeBindings, button1 sends id 1 and button4 id 3, both
        // dismissing the dialog; button3 sends id 2 for showEmptyBasketDialog and button2 id 4 for
        // showEmptyBasketEvent. Each case reads basketViewModel once and does nothing while it is
        // null.
        switch(sourceId) {
        case 1: {
            final BasketViewModel androidImplGetBasketViewModel = basketViewModel;
            final boolean androidImplGetBasketViewModelNull = androidImplGetBasketViewModel != null;
            if(androidImplGetBasketViewModelNull) {
                androidImplGetBasketViewModel.dismissDialog();
            }
            break;
        }
        case 3: {
            final BasketViewModel androidImplGetBasketViewModel1 = basketViewModel;
            final boolean androidImplGetBasketViewModelNull1 = androidImplGetBasketViewModel1 != null;
            if(androidImplGetBasketViewModelNull1) {
                androidImplGetBasketViewModel1.dismissDialog();
            }
            break;
        }
        case 2: {
            final BasketViewModel androidImplGetBasketViewModel2 = basketViewModel;
            final boolean androidImplGetBasketViewModelNull2 = androidImplGetBasketViewModel2 != null;
            if(androidImplGetBasketViewModelNull2) {
                androidImplGetBasketViewModel2.showEmptyBasketDialog();
            }
            break;
        }
        case 4: {
            final BasketViewModel androidImplGetBasketViewModel3 = basketViewModel;
            final boolean androidImplGetBasketViewModelNull3 = androidImplGetBasketViewModel3 != null;
            if(androidImplGetBasketViewModelNull3) {
                androidImplGetBasketViewModel3.showEmptyBasketEvent();
            }
            break;
        }
        }
    }

    public final boolean onHeaderChanged(FavoriteOrderList<ItemCounter> listItems, int fieldId) {
        // Bit 0x1 stands for local field 0, the list items, whose change refreshes the recycler
        // view through mask 0x19.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        BasketDisplay basketInfoSubjectValue = null;
        boolean loadingValue = false;
        boolean loadingValueBoolNotLoading1 = false;
        BasketViewModel.ProductActionListener basketViewModelProductListener = null;
        FavoriteOrderList<ItemCounter> basketViewModelListItems = null;
        long dirtyFlags;

        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reading the field once makes every branch below use the same view model even if the
        // setter runs meanwhile.
        BasketViewModel basketViewModel = this.basketViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is list items (0x1), new view model (0x8) or full refresh (0x10); with no view
            // model, the list and listener stay null and are still passed on below.
            if ((dirtyFlags & 0x19L) != 0) {
                if(basketViewModel != null) {
                    basketViewModelProductListener = basketViewModel.getProductListener();
                    basketViewModelListItems = basketViewModel.getListItems();
                }
                Z(0, basketViewModelListItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean basketViewModelLoading = null;
                if(basketViewModel != null) {
                    basketViewModelLoading = basketViewModel.isLoading();
                }
                // Re-registering on every pass moves the listener for local field 1 to the current
                // loading observable, or removes it when that observable is null.
                updateRegistration(1, basketViewModelLoading);
                if (basketViewModelLoading != null) {
                    loadingValue = basketViewModelLoading.get();
                }
                // With no view model or no loading observable, loadingValue stays false, so
                // layout1 is hidden and layout2 shown.
                loadingValueBoolNotLoading1 = !(loadingValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<BasketDisplay> basketViewModelBasketInfoSubject = null;
                if(basketViewModel != null) {
                    basketViewModelBasketInfoSubject = basketViewModel.getBasketInfoSubject();
                }
                // Same re-registration for local field 2, the basket info observable.
                updateRegistration(2, basketViewModelBasketInfoSubject);
                if (basketViewModelBasketInfoSubject != null) {
                    basketInfoSubjectValue = basketViewModelBasketInfoSubject.get();
                }
            }
        }

        // Bit 0x10 is set only by invalidateAll, so click listeners and the summary tip flag are
        // applied at start and on a full refresh, not on ordinary changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button1.setOnClickListener(mCallback1);
            this.button2.setOnClickListener(mCallback4);
            this.button3.setOnClickListener(mCallback2);
            this.button4.setOnClickListener(mCallback3);
            SummaryViewBindings.setIsTipOnScreen(this.summaryView, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.layout1, loadingValue);
            ViewVisibilityUtils.setVisibleOrGone(this.layout2, loadingValueBoolNotLoading1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs after the values above were read, passing a null list and listener when no view
            // model is set.
            BasketBindings.setProduct(this.recyclerView, basketViewModelListItems, basketViewModelProductListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            SummaryViewBindings.setBasket(this.summaryView, basketInfoSubjectValue);
        }
    }
}
