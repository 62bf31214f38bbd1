/*
 * Binding for the favourite-orders fragment layout. Setters and observed field changes set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock,
 * reads the order view model's orders, listener and has-favorites flag, registers them as observed
 * fields 0 to 2, fills or refreshes the list adapter and shows the empty view only when
 * has-favorites is false.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.FavoriteOrder;

/**
 * Binds the favourite orders list to the favourites view model's orders and listener. Dirty bits:
 * 0x1 orderViewModel, 0x2 basketViewModel, 0x4 a full rebind.
 */
public class FavoriteOrdersBinding extends ViewDataBinding {
    /**
     * Both null, so only the tagged views are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final RecyclerView favoritesList;
    public final TextView emptyView;
    // variables
    protected FavoriteOrdersViewModel orderViewModel;
    protected BasketViewModel basketViewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FavoriteOrdersBinding(DataBindingComponent bindingComponent, View view) {
        // 3 is the number of bound views; the constructor reads them from indexes 0 to 2 of the
        // array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FavoriteOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: orders, listener and hasFavorites, registered
        // as 0 to 2 in executeBindings.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.favoritesList = (RecyclerView) bindings[1];
        this.emptyView = (TextView) bindings[2];
        // The layout tags served only to find these views; they are cleared once the views are
        // mapped.
        this.rootLayout.setTag(null);
        this.favoritesList.setTag(null);
        this.emptyView.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public static FavoriteOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_orders, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen.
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
            // Assignment, not OR: any bits already set collapse into 0x4, which is harmless
            // because executeBindings only checks for non-zero.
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
            // Returning true makes the base class request the rebind.
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    public FavoriteOrdersViewModel getOrderViewModel() {
        return orderViewModel;
    }

    public void setOrderViewModel(FavoriteOrdersViewModel orderViewModel) {
        this.orderViewModel = orderViewModel;
        synchronized (this) {
            // Any non-zero flag leads to the same full pass, so the bit only records that one is
            // due.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public BasketViewModel getBasketViewModel() {
        return basketViewModel;
    }

    public void setBasketViewModel(BasketViewModel basketViewModel) {
        this.basketViewModel = basketViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock means a change arriving after this point sets a
            // bit again and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteOrdersViewModel orderViewModel = this.orderViewModel;
        BasketViewModel basketViewModel = this.basketViewModel;
        if (dirtyFlags != 0L) {
            ObservableArrayList<FavoriteOrder> orders = orderViewModel != null ? orderViewModel.getFavoriteOrders() : null;
            ObservableField<FavoriteOrderListener> listener = orderViewModel != null ? orderViewModel.getListenerStream() : null;
            ObservableBoolean hasFavorites = orderViewModel != null ? orderViewModel.getHasFavorites() : null;
            // updateRegistration moves each slot's listener to the current object, so a replaced
            // view model stops feeding the old fields; null unregisters the slot.
            updateRegistration(0, orders);
            updateRegistration(1, listener);
            updateRegistration(2, hasFavorites);
            // With no view model or no orders the adapter is left as it is.
            if (orders != null) {
                // The adapter is made once; later passes hand it the current list.
                if (this.favoritesList.getAdapter() == null) {
                    // The listener's value is read once, when the adapter is made; a later
                    // listener value does not reach an existing adapter.
                    this.favoritesList.setAdapter(new FavoriteOrdersAdapter(orders, listener != null ? listener.get() : null));
                } else {
                    ((FavoriteOrdersAdapter) this.favoritesList.getAdapter()).setFavoriteOrders(orders);
                    // Redraws every row, since no finer change is known here.
                    this.favoritesList.getAdapter().notifyDataSetChanged();
                }
            }
            // A null or true hasFavorites hides the empty view; only a known false shows it.
            // Example: before a view model is set, hasFavorites is null and the view is gone.
            ViewVisibilityUtils.setVisibleOrGone(this.emptyView, hasFavorites != null && !hasFavorites.get());
        }
    }
}
