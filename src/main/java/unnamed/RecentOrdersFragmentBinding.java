/*
 * Hand-written data binding for the recent orders screen. A setter or an observed field sets a
 * dirty bit and requests a rebind. executeBindings then re-registers the view model's empty flag
 * and order list as observed fields 0 and 1, updates the list adapter, and sets the visibility of
 * the list and the empty message. Bits are read and cleared under the binding's lock, so a change
 * that arrives during a pass is kept for the next one.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.OrderDetails;

/**
 * Binds the recent orders list; the empty message shows while there are none. Dirty bits: 0x1
 * recentOrdersViewModel, 0x2 orderViewModel, 0x4 a full rebind.
 */
public class RecentOrdersFragmentBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings gets no included layouts and no id table. The constructor
     * expects the result to hold the root layout, the list and the empty view at indexes 0, 1 and
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final RecyclerView recentsList;
    public final TextView emptyView;
    // variables
    protected RecentOrdersViewModel recentOrdersViewModel;
    protected OrderViewModel orderViewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RecentOrdersFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RecentOrdersFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers: the empty-state flag at
        // 0 and the order list at 1 in executeBindings.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.recentsList = (RecyclerView) bindings[1];
        this.emptyView = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.recentsList.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x4 and requests the first pass, so the views
        // are bound even if no view model is ever set.
        invalidateAll();
    }

    public static RecentOrdersFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recent_orders, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the local flags are checked, since this binding has no included bindings whose
            // pending state would also count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Returning true makes ViewDataBinding request a rebind after this change.
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    public RecentOrdersViewModel getRecentOrdersViewModel() {
        return recentOrdersViewModel;
    }

    public void setRecentOrdersViewModel(RecentOrdersViewModel recentOrdersViewModel) {
        this.recentOrdersViewModel = recentOrdersViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public OrderViewModel getOrderViewModel() {
        return orderViewModel;
    }

    public void setOrderViewModel(OrderViewModel orderViewModel) {
        this.orderViewModel = orderViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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
        RecentOrdersViewModel recentOrdersViewModel = this.recentOrdersViewModel;
        OrderViewModel orderViewModel = this.orderViewModel;
        if (dirtyFlags != 0L) {
            ObservableBoolean emptyState = recentOrdersViewModel != null ? recentOrdersViewModel.getEmptyState() : null;
            // updateRegistration replaces whatever was observed at that id, so swapping view
            // models, or passing null, stops listening to the old flag or list.
            updateRegistration(0, emptyState);
            ObservableList<OrderDetails> orders = recentOrdersViewModel != null ? recentOrdersViewModel.getOrderList() : null;
            updateRegistration(1, orders);
            if (orders != null) {
                // The adapter is made once; later passes hand it the current list.
                if (this.recentsList.getAdapter() == null) {
                    // The listener is read from the view model only here, when the adapter is
                    // created; later passes keep the adapter with its original listener.
                    this.recentsList.setAdapter(new RecentOrdersAdapter2(orders, recentOrdersViewModel.getRecentOrderListener().getValue()));
                } else {
                    ((RecentOrdersAdapter2) this.recentsList.getAdapter()).setOrders(orders);
                    this.recentsList.getAdapter().notifyDataSetChanged();
                }
            }
            // Missing state counts as empty: with no view model or no flag, the message shows and
            // the list is gone. With a flag that reads false, the list shows instead.
            boolean empty = emptyState == null || emptyState.get();
            ViewVisibilityUtils.setVisibleOrGone(this.emptyView, empty);
            ViewVisibilityUtils.setVisibleOrGone(this.recentsList, !(empty));
        }
    }
}
