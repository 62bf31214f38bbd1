package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds fragment_payment_method: the payment methods list with the view model's listener, and the
 * add-credit-card and add-gift-card buttons. Bit 0x1 marks the view model, 0x2 a full rebind
 * (also when the payment methods list changes).
 */
public class FragmentPaymentMethodBinding extends RedemptionListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[4],
                (NestedScrollView) bindings[3], (RecyclerView) bindings[5], (Button) bindings[6], (Button) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        this.imageView23.setTag(null);
        this.constraintLayout7.setTag(null);
        this.hitDetectionUids.setTag(null);
        this.textView50.setTag(null);
        this.textView51.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
        // The payment methods list (0) fills in after the accounts load: the rows redraw on the next pass.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setViewModel(PaymentMethodViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentMethodViewModel viewModel = this.mViewModel;
        if (dirtyFlags != 0L && viewModel != null) {
            // The adapter is made once; each change of the payment methods hands it a copy taken here.
            // The view model refills the list on the main thread, so the copy never meets a refill half done.
            updateRegistration(0, viewModel.getPaymentMethods());
            List<PaymentMethodViewModel.PaymentMethodUI> methods = new ArrayList<>(viewModel.getPaymentMethods());
            if (this.hitDetectionUids.getAdapter() == null) {
                this.hitDetectionUids.setAdapter(new SelectablePaymentMethodAdapter(methods, viewModel.getListener()));
            } else {
                ((SelectablePaymentMethodAdapter) this.hitDetectionUids.getAdapter()).setPaymentMethodList(methods);
                this.hitDetectionUids.getAdapter().notifyDataSetChanged();
            }
            this.textView50.setOnClickListener(v -> EventTriggersKt.trigger(viewModel.getAddCreditCardEvent()));
            this.textView51.setOnClickListener(v -> EventTriggersKt.trigger(viewModel.getAddGiftCardEvent()));
            this.imageView23.setOnClickListener(v -> viewModel.updatePaymentMethodUi());
        }
    }
}
