/*
 * Abstract data binding for a past order's detail screen. The constructor receives every view,
 * already found by the implementing class. The two view model variables live in protected fields
 * that only the implementation's abstract setters write. The alias setters let callers use the
 * screen's own names, so setRecentOrdersViewModel and setBasketViewModel reach the same two fields
 * as setOrderViewModel and setActionHandler. setVariable accepts no id, so every variable must
 * come through a setter.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.ui.common.SummaryView;

/**
 * Base of the fragment_recent_order_details binding: a past order with its date, handoff, items,
 * summary and reorder buttons, the recent orders view model and the basket view model that acts on
 * it.
 */
public abstract class RecentOrderDetailsBinding extends ViewDataBinding {
    public final Button reorderBtn;

    public final TextView orderDate;

    public final TextView orderDetailsHeader;

    public final RecyclerView orderEntriesList;

    public final TextView orderModeHeader;

    public final TextView summaryHeaderLabel;

    public final SummaryView orderSummaryView;

    public final TextView orderDetailsPickUp;

    public final TextView recentOrderDetailsId;

    public final TextView orderTime;

    public final TextView textView17;

    public final TextView orderType;

    public final Button actionBtn;

    public final TextView placesAddress;

    public final TextView typeOfPickup;

    public final View view10;

    /**
     * Both variable fields stay null until an implementation setter stores them. The getters read
     * them directly and never start a binding pass.
     */
    protected RecentOrdersViewModel orderViewModel;

    protected RecentOrderDetailsViewModel actionHandler;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable fields the
     * implementation can register. The view arguments are stored once and, being final, are never
     * reassigned.
     */
    protected RecentOrderDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button reorderBtn, TextView orderDate, TextView orderDetailsHeader, RecyclerView orderEntriesList,
            TextView orderModeHeader, TextView summaryHeaderLabel, SummaryView orderSummaryView,
            TextView orderDetailsPickUp, TextView recentOrderDetailsId, TextView orderTime,
            TextView textView17, TextView orderType, Button actionBtn, TextView placesAddress,
            TextView typeOfPickup, View view10) {
        super(bindingComponent, root, localFieldCount);
        this.reorderBtn = reorderBtn;
        this.orderDate = orderDate;
        this.orderDetailsHeader = orderDetailsHeader;
        this.orderEntriesList = orderEntriesList;
        this.orderModeHeader = orderModeHeader;
        this.summaryHeaderLabel = summaryHeaderLabel;
        this.orderSummaryView = orderSummaryView;
        this.orderDetailsPickUp = orderDetailsPickUp;
        this.recentOrderDetailsId = recentOrderDetailsId;
        this.orderTime = orderTime;
        this.textView17 = textView17;
        this.orderType = orderType;
        this.actionBtn = actionBtn;
        this.placesAddress = placesAddress;
        this.typeOfPickup = typeOfPickup;
        this.view10 = view10;
    }

    /**
     * This is abstract; getOrderViewModel and getRecentOrdersViewModel both read orderViewModel,
     * so they only see what the implementation stored there.
     */
    public abstract void setOrderViewModel(RecentOrdersViewModel orderViewModel);

    public RecentOrdersViewModel getOrderViewModel() {
        return orderViewModel;
    }

    /**
     * setBasketViewModel forwards here, so both names end in the same actionHandler field.
     */
    public abstract void setActionHandler(RecentOrderDetailsViewModel actionHandler);

    public RecentOrderDetailsViewModel getActionHandler() {
        return actionHandler;
    }

    /**
     * The details screen calls the recent orders view model by that name.
     */
    public void setRecentOrdersViewModel(RecentOrdersViewModel recentOrdersViewModel) {
        setOrderViewModel(recentOrdersViewModel);
    }

    /**
     * This reads the same field as getOrderViewModel, under the name the details screen uses.
     */
    public RecentOrdersViewModel getRecentOrdersViewModel() {
        return orderViewModel;
    }

    /**
     * The details screen calls the basket view model that handles the buttons its basket view
     * model.
     */
    public void setBasketViewModel(RecentOrderDetailsViewModel basketViewModel) {
        setActionHandler(basketViewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
