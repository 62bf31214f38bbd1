/*
 * Binds the curbside help layout to a CheckoutConfirmationViewModel. Setting the view model, or a
 * change in its order details, marks the binding dirty and asks for a rebind. executeBindings then
 * reads the current order details and passes them, with the root view, to
 * OrderBindings.setCurbsideInstructionsVisibility. Every read and write of dirtyFlags happens
 * under the binding's own lock.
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
import com.jalroza.domain.models.OrderDetails;

/**
 * Binds the curbside help block of the confirmation; it shows while curbside instructions apply.
 * Dirty bits: 0x1 viewModel, 0x2 a full rebind.
 */
public class CurbsideHelpBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView helpText;
    // variables
    protected CheckoutConfirmationViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CurbsideHelpBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings locates the layout's two views, the root at index 0 and the help text at
        // index 1, which the other constructor casts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public CurbsideHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field: the order-details observable that executeBindings registers
        // under id 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.helpText = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the full-rebind bit.
        invalidateAll();
    }

    public static CurbsideHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.curbside_help, root, attachToRoot);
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
            // Assigns rather than ORs, so a pending 0x1 is replaced; any nonzero value still makes
            // executeBindings run its whole block.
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
        // Every registered observable feeds the same pass, so any change asks for a full rebind.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Returning true reports the change as handled, so the base class schedules a rebind.
        return true;
    }

    public CheckoutConfirmationViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CheckoutConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model is stored before the bit is set, so the next pass sees the new value.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass.
            this.dirtyFlags = 0L;
        }
        CheckoutConfirmationViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            // With no view model, details is null and the registration below is dropped. helpText
            // is never written here; only the root's visibility is driven.
            OrderDetails details = viewModel != null ? viewModel.getOrderDetailsLive().get() : null;
            // Registering local field 0 keeps this binding listening to getOrderDetailsLive, whose
            // changes come back through onFieldChange.
            updateRegistration(0, viewModel != null ? viewModel.getOrderDetailsLive() : null);
            OrderBindings.setCurbsideInstructionsVisibility(this.getRoot(), details);
        }
    }
}
