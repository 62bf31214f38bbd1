/*
 * Fills a payment-card row from a PaymentMethodViewModel.PaymentMethodUI. setItem stores the card,
 * sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock, then hands the card to PaymentCardTextBinder.setCardDescription for the info text. The
 * container, icon and check are mapped and exposed as fields but are not written here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds one selectable payment card: its description; the adapter marks the selected one. Dirty
 * bits: 0x1 item, 0x2 a full rebind.
 */
public class ItemPaymentMethodBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout paymentMethodContainer;
    public final ImageView cardIcon;
    public final TextView cardInfo;
    public final ImageView selectedCheck;
    // variables
    private PaymentMethodViewModel.PaymentMethodUI item;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemPaymentMethodBinding(DataBindingComponent bindingComponent, View view) {
        // Five views are mapped: root 0, container 1, icon 2, info 3, check 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ItemPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.paymentMethodContainer = (LinearLayout) bindings[1];
        this.cardIcon = (ImageView) bindings[2];
        this.cardInfo = (TextView) bindings[3];
        this.selectedCheck = (ImageView) bindings[4];
        this.rootLayout.setTag(null);
        this.paymentMethodContainer.setTag(null);
        this.cardIcon.setTag(null);
        this.cardInfo.setTag(null);
        this.selectedCheck.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so a pass is pending from construction on.
        invalidateAll();
    }

    public static ItemPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_payment_method, root, attachToRoot);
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
            dirtyFlags = 0x2L;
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

    public PaymentMethodViewModel.PaymentMethodUI getItem() {
        return item;
    }

    public void setItem(PaymentMethodViewModel.PaymentMethodUI item) {
        this.item = item;
        synchronized (this) {
            // Guarded by the same lock that executeBindings takes when it clears the bits, so this
            // bit is not lost.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and zeroed in one locked step, so a later setItem starts a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentMethodViewModel.PaymentMethodUI item = this.item;
        // The pass needs both a dirty bit and a card, and a null card leaves the info text as it
        // was.
        if (dirtyFlags != 0L && item != null) {
            PaymentCardTextBinder.setCardDescription(this.cardInfo, item);
        }
    }
}
