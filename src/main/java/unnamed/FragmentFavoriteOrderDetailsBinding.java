/*
 * Shows a saved favourite order taken from FavoriteOrdersViewModel. Each pass reads the
 * selected-favourite observable, registers it in the single slot, writes the order name and gives
 * the list a new FavoriteOrderAdapter over the products. setVm and setBasketViewModel each set a
 * bit and request a rebind, and a change in the observed selection asks for a full pass. The
 * reorder button talks to vm directly on a tap.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.FavoriteOrder;

/**
 * Binds a favourite order's details: the selected favourite's name and products. Dirty bits: 0x1
 * vm, 0x2 basketViewModel, 0x4 a full rebind.
 */
public class FragmentFavoriteOrderDetailsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView orderName;
    public final RecyclerView orderDetails;
    public final Button reorderButton;
    // variables
    protected FavoriteOrderDetailsViewModel vm;
    protected FavoriteOrdersViewModel basketViewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentFavoriteOrderDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns the four views in layout order, which the next constructor casts by
        // index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public FragmentFavoriteOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0, the selected favourite, is ever
        // registered.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.orderName = (TextView) bindings[1];
        this.orderDetails = (RecyclerView) bindings[2];
        this.reorderButton = (Button) bindings[3];
        this.rootLayout.setTag(null);
        this.orderName.setTag(null);
        this.orderDetails.setTag(null);
        this.reorderButton.setTag(null);
        // A tap reads vm and its favourite order id at click time, with no null check, so setVm
        // must be called before the button can be used.
        this.reorderButton.setOnClickListener(v -> vm.applyPromoCode(String.valueOf(vm.getFavoriteOrderId().getValue())));
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentFavoriteOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_order_details, root, attachToRoot);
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
            // Overwrites any pending bits with 0x4; nothing is lost since executeBindings handles
            // every nonzero value the same way.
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
        // Every registered observable feeds the same pass, so any change asks for a full rebind.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // True makes ViewDataBinding schedule the rebind.
        return true;
    }

    public FavoriteOrderDetailsViewModel getVm() {
        return vm;
    }

    public void setVm(FavoriteOrderDetailsViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 0x1 records the new vm and schedules a pass; the views themselves are drawn from
            // basketViewModel.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public FavoriteOrdersViewModel getBasketViewModel() {
        return basketViewModel;
    }

    public void setBasketViewModel(FavoriteOrdersViewModel basketViewModel) {
        this.basketViewModel = basketViewModel;
        synchronized (this) {
            // Bit 0x2 records the new source of the selected favourite; the next pass moves slot
            // 0's registration to its observable.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under the lock lets a change that lands during the
            // pass set them again for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteOrderDetailsViewModel vm = this.vm;
        FavoriteOrdersViewModel basketViewModel = this.basketViewModel;
        if (dirtyFlags != 0L) {
            // With no basketViewModel the observable is null, updateRegistration drops the old
            // listener and the name is cleared.
            ObservableField<FavoriteOrder> selected = basketViewModel != null ? basketViewModel.getSelectedFavoriteOrderLiveData() : null;
            updateRegistration(0, selected);
            FavoriteOrder order = selected != null ? selected.get() : null;
            this.orderName.setText(order != null ? order.getOrderName() : null);
            // The list keeps its previous adapter when no order or no product list is selected;
            // otherwise every pass builds a fresh adapter, so a switch from one favourite to
            // another replaces all the rows.
            if (order != null && order.getProducts() != null) {
                this.orderDetails.setAdapter(new FavoriteOrderAdapter(order.getProducts()));
            }
        }
    }
}
