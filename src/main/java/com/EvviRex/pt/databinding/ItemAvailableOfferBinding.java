/*
 * Turns one offer and a selection listener into the row's text and button action. Each setter
 * stores its value, sets its dirty bit under the binding's lock and asks for a rebind.
 * executeBindings later takes and clears the bits in one locked step and, if any bit was set,
 * rewrites every bound view from the current fields. No observable fields are watched, so only the
 * setters and invalidateAll lead to a rebind.
 */
package com.EvviRex.pt.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import unnamed.AvailableOffersViewModel;

/**
 * Binds one available offer: its name and description; the button hands the offer to the listener.
 * Dirty bits: 0x1 offer, 0x2 listener, 0x4 a full rebind.
 */
public class ItemAvailableOfferBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView offerName;
    public final TextView offerDescription;
    public final Button applyButton;
    // variables
    protected AvailableOffersViewModel.AvailableOfferUI offer;
    protected AvailableOffersViewModel.OfferSelectionListener listener;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemAvailableOfferBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's four tagged views, indexes 0 to 3, and the other
        // constructor's casts depend on that order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ItemAvailableOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the number of observed local fields; it is zero, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.offerName = (TextView) bindings[1];
        this.offerDescription = (TextView) bindings[2];
        this.applyButton = (Button) bindings[3];
        this.rootLayout.setTag(null);
        this.offerName.setTag(null);
        this.offerDescription.setTag(null);
        this.applyButton.setTag(null);
        // The binding tags are cleared once the views are mapped, and the root is tagged with this
        // binding so DataBindingUtil can find it again; invalidateAll then queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemAvailableOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_available_offer, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AvailableOffersViewModel.AvailableOfferUI getOffer() {
        return offer;
    }

    public void setOffer(AvailableOffersViewModel.AvailableOfferUI offer) {
        this.offer = offer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public AvailableOffersViewModel.OfferSelectionListener getListener() {
        return listener;
    }

    public void setListener(AvailableOffersViewModel.OfferSelectionListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in the same lock means a setter that runs after this point sets
            // a fresh bit and gets its own rebind instead of being lost.
            this.dirtyFlags = 0L;
        }
        AvailableOffersViewModel.AvailableOfferUI offer = this.offer;
        AvailableOffersViewModel.OfferSelectionListener listener = this.listener;
        if (dirtyFlags != 0L) {
            this.offerName.setText(offer != null ? offer.getTitle() : null);
            this.offerDescription.setText(offer != null ? offer.getDescription() : null);
            // The lambda captures the snapshotted offer and listener, and a click passes only the
            // offer's reference. With either one null the button's click listener is cleared, so a
            // reused row never calls an old listener; a null offer also blanks both texts.
            this.applyButton.setOnClickListener(listener == null || offer == null ? null : v -> listener.onOfferClick(offer.getReference()));
        }
    }
}
