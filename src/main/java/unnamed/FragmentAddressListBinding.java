/*
 * Setting the view model or a change to the addresses sets a bit and requests a rebind.
 * executeBindings takes and clears the flags, registers the address list as slot 0, hands the list
 * view a copy of the addresses with the action listener, and wires the add button, all on any
 * non-zero flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

import java.util.ArrayList;

/**
 * Binds the delivery address list to the view model's addresses and their action listener, and the
 * add button to the view model's notifyDismiss (the way to the new-address form). Dirty bits: 0x1
 * viewModel, 0x2 a full rebind (also when the addresses change).
 */
public class FragmentAddressListBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final RecyclerView addressList;
    public final Button addButton;
    // variables
    protected AddressListViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentAddressListBinding(DataBindingComponent bindingComponent, View view) {
        // 3 mapped views, the root, the list and the button, at indexes 0 to 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FragmentAddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: the address list, registered as 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.addressList = (RecyclerView) bindings[1];
        this.addButton = (Button) bindings[2];
        this.rootLayout.setTag(null);
        this.addressList.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_address_list, root, attachToRoot);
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
            // Assignment, not OR; any non-zero value gives the same full pass.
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
        // The addresses (0) fill in from the io thread: the list redraws on the next pass.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Returning true lets the base class schedule the pass.
        return true;
    }

    public AddressListViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(AddressListViewModel viewModel) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressListViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            // Re-registered on every pass, so a replaced view model stops observing its old list,
            // and null unregisters the slot.
            updateRegistration(0, viewModel != null ? viewModel.getAddresses() : null);
            // With no view model the list view keeps whatever it last showed.
            if (viewModel != null) {
                // A copy taken here, on the main thread: the io thread's refill never changes the adapter's list under a layout pass.
                AddressListViewExtensionsKt.setAddressList(this.addressList, new ArrayList<>(viewModel.getAddresses()), viewModel.getActionListener());
            }
            // A null view model clears the click listener; otherwise the lambda captures this
            // pass's view model, so it calls the one set when the pass ran.
            this.addButton.setOnClickListener(viewModel == null ? null : v -> viewModel.notifyDismiss());
        }
    }
}
