/*
 * Binds fragment_menu from three observables of the MenuViewModel: the category list, the basket
 * total and the has-items flag. The constructor maps three views and reserves three observed
 * slots, and executeBindings refills those slots with updateRegistration on every pass. A change
 * inside any of the three therefore reaches onFieldChange and schedules a new pass. The setters
 * and onFieldChange only set dirty bits under the lock. executeBindings takes and clears the bits,
 * and on any nonzero value it rereads all three observables and rewrites the recycler, the button
 * text, its content description and its visibility.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

import java.util.ArrayList;


/**
 * Binds fragment_menu (both orientations): the category grid and the view-bag button with the
 * basket total. The base view model is the menu view model itself. Dirty bits: 0x1 viewModel, 0x2
 * orderViewModel, 0x4 a full rebind.
 */
public class MenuBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final RecyclerView categoryRecycler;
    public final Button viewBagButton;
    // variables
    protected MenuViewModel viewModel;
    protected OrderViewModel orderViewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public MenuBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns the layout's 3 bound views: the root, the recycler and the button,
        // in that order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 local field slots, registered in executeBindings as id 0 basketTotal, id 1
        // hasBasketItems and id 2 categories.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.categoryRecycler = (RecyclerView) bindings[1];
        this.viewBagButton = (Button) bindings[2];
        this.rootLayout.setTag(null);
        this.categoryRecycler.setTag(null);
        this.viewBagButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu, root, attachToRoot);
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
            // Assigns 0x4 alone, which is enough because executeBindings tests only for nonzero.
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
        // Returning true makes the framework request a rebind for this change.
        return true;
    }

    public MenuViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(MenuViewModel viewModel) {
        this.viewModel = viewModel;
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

    /**
     * The menu screen's base view model is the one it binds, so this reads the same variable.
     */
    public MenuViewModel getBaseViewModel() {
        return viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes the flags and clears them in one locked step, so a bit set by a setter running
            // concurrently survives into the next pass.
            this.dirtyFlags = 0L;
        }
        MenuViewModel viewModel = this.viewModel;
        OrderViewModel orderViewModel = this.orderViewModel;
        if (dirtyFlags != 0L) {
            ObservableList categories = viewModel != null ? viewModel.getCategories() : null;
            // Registering again on every pass keeps each slot tied to the current view model's
            // observable. When there is no view model the slot gets null, which drops the old
            // registration.
            updateRegistration(2, categories);
            ObservableField<Double> basketTotal = viewModel != null ? viewModel.getBasketTotal() : null;
            updateRegistration(0, basketTotal);
            ObservableBoolean hasBasketItems = viewModel != null ? viewModel.getHasBasketItems() : null;
            updateRegistration(1, hasBasketItems);
            // A null list leaves the recycler's current items in place; it does not clear them.
            if (categories != null) {
                // A copy taken here, on the main thread: the io thread's refill never changes the adapter's list under a layout pass.
                OrderBindingsKt2.setCategories(this.categoryRecycler, new ArrayList<MenuViewModel.Category>(categories));
            }
            Double total = basketTotal != null ? basketTotal.get() : null;
            // The button text and description both receive the total, or 0.0 when there is no
            // field or no value. For example, 12.5 is passed as 12.5, and an empty field as 0.0.
            OrderBindingsKt2.setBagValue(this.viewBagButton, total != null ? total : 0.0);
            OrderBindingsKt2.setBagContentDescription(this.viewBagButton, total != null ? total : 0.0);
            // Shown only when the flag exists and is true; a null view model or a false flag hides
            // the button.
            ViewVisibilityUtils.setVisibleOrGone(this.viewBagButton, hasBasketItems != null && hasBasketItems.get());
        }
    }
}
