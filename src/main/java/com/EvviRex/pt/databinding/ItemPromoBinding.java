/*
 * Fills a promotion card from a Promo. The two setters can be called directly or through
 * setVariable, which routes ids 33 and 42 to them. Each setter stores its value, sets a dirty bit,
 * notifies property callbacks under the same id and asks for a rebind. executeBindings resets the
 * flags without looking at them and always rewrites both texts through TextBinder.
 */
package com.EvviRex.pt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Promo;
import unnamed.TextBinder;

/**
 * Binds one promotion card of the rewards tab: the promo's name and description; the image keeps
 * its placeholder, the URL is only held.
 */
public class ItemPromoBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final CardView mboundView0;
    public final ImageView promoImage;
    public final TextView offerName;
    public final TextView offerDescription;
    protected Promo mPromo;
    protected String mRewardImageUrl;
    // 0x1 the promo, 0x2 the rewardImageUrl, 0x4 the full rebind
    public long mDirtyFlags = -1L;

    public ItemPromoBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are collected, indexes 0 to 3, in the order the other constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, so onFieldChange never fires and only the setters or
        // invalidateAll schedule work.
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.promoImage = (ImageView) bindings[1];
        this.promoImage.setTag(null);
        this.offerName = (TextView) bindings[2];
        this.offerName.setTag(null);
        this.offerDescription = (TextView) bindings[3];
        this.offerDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // The casts assume the caller passes the matching type; a value of another type throws
        // ClassCastException instead of returning false.
        if (variableId == 33) {
            setPromo((Promo) variable);
            return true;
        }
        if (variableId == 42) {
            setRewardImageUrl((String) variable);
            return true;
        }
        return false;
    }

    public void setPromo(Promo promo) {
        this.mPromo = promo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is observable, so callbacks added to this binding hear the change under
        // the same id that setVariable uses.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public Promo getPromo() {
        return mPromo;
    }

    public void setRewardImageUrl(String rewardImageUrl) {
        this.mRewardImageUrl = rewardImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public String getRewardImageUrl() {
        return mRewardImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every run binds both texts, whichever bits were set; with a null promo both get
            // null.
            mDirtyFlags = 0;
        }
        Promo promo = mPromo;
        TextBinder.setText(this.offerName, promo != null ? promo.getName() : null);
        TextBinder.setText(this.offerDescription, promo != null ? promo.getDescription() : null);
    }
}
