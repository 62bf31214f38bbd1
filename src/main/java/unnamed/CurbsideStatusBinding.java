/*
 * Shows a curbside order's progress through OrderBindings helpers. setViewModel, invalidateAll or
 * a change in the observed order details marks the binding dirty and requests a rebind.
 * executeBindings then takes and clears the flags, re-registers the observable and rebinds every
 * view, with each shown access to dirtyFlags made under the binding's lock.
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
import com.jalroza.domain.models.OrderDetails;

/**
 * Binds the curbside progress of an order: prep and ready icons, the lines between them and the
 * status text. Dirty bits: 0x1 viewModel, 0x2 a full rebind.
 */
public class CurbsideStatusBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final ImageView prepStatus;
    public final ImageView progress1;
    public final ImageView readyStatus;
    public final ImageView progress2;
    public final TextView statusLabel;
    // variables
    protected CheckoutConfirmationViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CurbsideStatusBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the layout's six bound views into the array the next constructor
        // casts by index, from 0 for the root through 5 for the label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public CurbsideStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by executeBindings for the order-details field.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.prepStatus = (ImageView) bindings[1];
        this.progress1 = (ImageView) bindings[2];
        this.readyStatus = (ImageView) bindings[3];
        this.progress2 = (ImageView) bindings[4];
        this.statusLabel = (TextView) bindings[5];
        // Clears the binding tags mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.prepStatus.setTag(null);
        this.progress1.setTag(null);
        this.readyStatus.setTag(null);
        this.progress2.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CurbsideStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.curbside_status, root, attachToRoot);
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
            // Assigns instead of OR-ing, but any nonzero value forces the same full pass, so
            // dropping earlier bits changes nothing in executeBindings.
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
            // Returning true lets ViewDataBinding schedule the rebind itself.
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    public CheckoutConfirmationViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CheckoutConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change arriving mid-pass sets
            // fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckoutConfirmationViewModel viewModel = this.viewModel;
        // The bits don't pick views: 0x1, 0x2 or both (0x3 after invalidateAll and then
        // setViewModel) all rebind everything.
        if (dirtyFlags != 0L) {
            OrderDetails details = viewModel != null ? viewModel.getOrderDetailsLive().get() : null;
            // Re-registering on each pass moves observation to the current view model's field;
            // with no view model the slot is cleared and every helper gets null.
            updateRegistration(0, viewModel != null ? viewModel.getOrderDetailsLive() : null);
            String readyTime = details != null ? details.getReadyTime() : null;
            // The two icons and two progress lines depend only on the ready time; the label and
            // the root's visibility take the whole details.
            OrderBindings.setCurbsidePrepStatus(this.prepStatus, readyTime);
            OrderBindings.setCurbsideReadyStatus(this.readyStatus, readyTime);
            OrderBindings.setCurbsideStatusProgressBar1(this.progress1, readyTime);
            OrderBindings.setCurbsideStatusProgressBar2(this.progress2, readyTime);
            OrderBindings.setOrderStatus(this.statusLabel, details);
            OrderBindings.setCurbsideStatusVisibility(this.getRoot(), details);
        }
    }
}
