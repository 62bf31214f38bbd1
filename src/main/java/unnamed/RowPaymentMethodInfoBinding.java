/*
 * Binds one payment line from a PaymentMethodDisplay set through setPaymentMethodInfo, which marks
 * bit 0x1 and requests a rebind. The bind pass takes and clears the flags under the lock. When any
 * bit was set, it writes the description into the card view and hands the amount to the currency
 * helper for the charged view. With no payment method set, both views receive null.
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
 * Binds one payment line of the confirmation: the card and the amount charged to it. Dirty bits:
 * 0x1 paymentMethodInfo, 0x2 a full rebind.
 */
public class RowPaymentMethodInfoBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView cardDetails;
    public final TextView amountCharged;
    // variables
    protected PaymentViewModel.PaymentMethodDisplay paymentMethodInfo;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RowPaymentMethodInfoBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root and two views found by their binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RowPaymentMethodInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.cardDetails = (TextView) bindings[1];
        this.amountCharged = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.cardDetails.setTag(null);
        this.amountCharged.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowPaymentMethodInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_payment_method_info, root, attachToRoot);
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
            // Only the full-rebind bit is set; any non-zero value makes executeBindings write both
            // views.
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

    public PaymentViewModel.PaymentMethodDisplay getPaymentMethodInfo() {
        return paymentMethodInfo;
    }

    public void setPaymentMethodInfo(PaymentViewModel.PaymentMethodDisplay paymentMethodInfo) {
        this.paymentMethodInfo = paymentMethodInfo;
        synchronized (this) {
            // OR keeps a full rebind that is still pending.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setter running during the pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so both views are written from the same object even if the field
        // is replaced mid-pass.
        PaymentViewModel.PaymentMethodDisplay paymentMethodInfo = this.paymentMethodInfo;
        if (dirtyFlags != 0L) {
            this.cardDetails.setText(paymentMethodInfo != null ? paymentMethodInfo.getDescription() : null);
            // The amount goes through the currency helper rather than setText, so the formatting
            // is done there; it receives null when no method is set.
            TextViewExtensions.setCurrency(this.amountCharged, paymentMethodInfo != null ? paymentMethodInfo.getAmount() : null);
        }
    }
}
