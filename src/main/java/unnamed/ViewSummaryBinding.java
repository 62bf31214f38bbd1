/*
 * Shows a basket's amounts as currency text and toggles the tip list. Five setters drive it, and
 * each one stores a value, sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and, if any bit was set, redraws from the current fields, so
 * which setter ran makes no difference to the result. There are no observable slots, so later
 * changes inside a basket show only after a setter or invalidateAll runs again.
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
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

/**
 * Binds the order summary: subtotal, tax, delivery fee, discounts, tip and total of the basket;
 * the tip choices show only while the summary is on the tip screen. Dirty bits: 0x1 basket, 0x2
 * hasTipSet, 0x4 shouldUnderLine, 0x8 tipCallBack, 0x10 onScreen, 0x20 a full rebind.
 */
public class ViewSummaryBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView subTotal;
    public final TextView tax;
    public final TextView deliveryFee;
    public final RecyclerView discountRecycler;
    public final TextView tipLabel;
    public final TextView tip;
    public final RecyclerView tipRecycler;
    public final TextView total;
    // variables
    protected BasketDisplay basket;
    protected Boolean hasTipSet;
    protected Boolean shouldUnderLine;
    protected Tipping.TipCallback tipCallBack;
    protected Boolean onScreen;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ViewSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Nine views are mapped, at indexes 0 to 8 as the next constructor casts them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public ViewSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never receives a change and always answers
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.subTotal = (TextView) bindings[1];
        this.tax = (TextView) bindings[2];
        this.deliveryFee = (TextView) bindings[3];
        this.discountRecycler = (RecyclerView) bindings[4];
        this.tipLabel = (TextView) bindings[5];
        this.tip = (TextView) bindings[6];
        this.tipRecycler = (RecyclerView) bindings[7];
        this.total = (TextView) bindings[8];
        this.rootLayout.setTag(null);
        this.subTotal.setTag(null);
        this.tax.setTag(null);
        this.deliveryFee.setTag(null);
        this.discountRecycler.setTag(null);
        this.tipLabel.setTag(null);
        this.tip.setTag(null);
        this.tipRecycler.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with the full-rebind bit 0x20, so the first pass binds whatever
        // the setters have stored by then.
        invalidateAll();
    }

    public static ViewSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate builds the binding for R.layout.view_summary; the generic return
        // type is inferred from this method's declaration.
        return DataBindingUtil.inflate(inflater, R.layout.view_summary, root, attachToRoot);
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
            dirtyFlags = 0x20L;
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

    public BasketDisplay getBasket() {
        return basket;
    }

    /**
     * Example: calling setBasket(b) and then setOnScreen(true) before the next pass leaves
     * dirtyFlags at 0x11, and a single pass binds both.
     */
    public void setBasket(BasketDisplay basket) {
        this.basket = basket;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Boolean getHasTipSet() {
        return hasTipSet;
    }

    public void setHasTipSet(Boolean hasTipSet) {
        this.hasTipSet = hasTipSet;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public Boolean getShouldUnderLine() {
        return shouldUnderLine;
    }

    public void setShouldUnderLine(Boolean shouldUnderLine) {
        this.shouldUnderLine = shouldUnderLine;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public Tipping.TipCallback getTipCallBack() {
        return tipCallBack;
    }

    public void setTipCallBack(Tipping.TipCallback tipCallBack) {
        this.tipCallBack = tipCallBack;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    public Boolean getOnScreen() {
        return onScreen;
    }

    public void setOnScreen(Boolean onScreen) {
        this.onScreen = onScreen;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared in one locked step, so a setter that races this pass keeps its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BasketDisplay basket = this.basket;
        Boolean hasTipSet = this.hasTipSet;
        Boolean shouldUnderLine = this.shouldUnderLine;
        Tipping.TipCallback tipCallBack = this.tipCallBack;
        Boolean onScreen = this.onScreen;
        if (dirtyFlags != 0L) {
            // A null basket skips the amounts, so the fields keep whatever they showed before
            // instead of being cleared.
            if (basket != null) {
                TextViewExtensions.setCurrency(this.subTotal, basket.getSubtotal());
                TextViewExtensions.setCurrency(this.tax, basket.getSalesTax());
                TextViewExtensions.setCurrency(this.deliveryFee, basket.getCustomerHandoffCharge());
                TextViewExtensions.setCurrency(this.total, basket.getTotal());
                SummaryViewBindings.setDiscounts(this.discountRecycler, basket.getDiscounts());
                TextViewExtensions.setCurrency(this.tip, basket.getTip());
            }
            // The tip list is visible only when onScreen is true; both false and null give GONE.
            ViewVisibilityUtils.setVisibleOrGone(this.tipRecycler, onScreen != null && onScreen);
        }
    }
}
