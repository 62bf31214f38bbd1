/*
 * Binds a recent-order details screen to two view models. RecentOrdersViewModel supplies a basket
 * summary, the current order and a product list; RecentOrderDetailsViewModel supplies a restaurant
 * and handles the two button clicks. Each setter or observed change sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views tied to them. The LiveData and the list are re-registered on each pass through local field
 * slots 0 to 3, and onFieldChange maps changes in those slots back to their bits. Clicks arrive
 * through two ClickHandler instances that call onClick with ids 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.domain.models.OrderDetails;
import com.jalroza.domain.models.Restaurant;
import com.jalroza.ui.common.SummaryView;

public class FragmentRecentOrderDetailsBinding extends RecentOrderDetailsBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions are each put at a fixed slot, 13 to 16, of
     * the 17-slot array that mapBindings fills, and the three-argument constructor reads them from
     * those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set on actionBtn and created with id 1, which onClick turns into a refresh call on the
     * action handler.
     */
    public final View.OnClickListener firstClickListener;
    public final ScrollView scrollView;
    /**
     * Set on reorderBtn and created with id 2, which onClick turns into a reorder of the current
     * order.
     */
    public final View.OnClickListener secondClickListener;
    // One bit per observable or variable whose bindings still have to be executed.
    public long dirtyFlags;

    static {
        SparseIntArray lviewsWithIds = new SparseIntArray();
        sViewsWithIds = lviewsWithIds;
        lviewsWithIds.put(com.EvviRex.pt.R.id.view10, 13);
        lviewsWithIds.put(com.EvviRex.pt.R.id.textView17, 14);
        lviewsWithIds.put(com.EvviRex.pt.R.id.order_details_header, 15);
        lviewsWithIds.put(com.EvviRex.pt.R.id.summary_header_label, 16);
    }

    public FragmentRecentOrderDetailsBinding(DataBindingComponent ldc, View lview) {
        // Scans the inflated view tree into a 17-slot array, using sViewsWithIds for the id-only
        // views, and passes it to the constructor below.
        this(ldc, lview, ViewDataBinding.mapBindings(ldc, lview, 17, sIncludes, sViewsWithIds));
    }

    public FragmentRecentOrderDetailsBinding(DataBindingComponent ldc, View lview, Object[] lobjects) {
        // The 4 tells the base class how many observable slots to track, 0 to 3, matching
        // onFieldChange. Each array slot is cast to the type the base class field expects, so a
        // layout whose slot holds another view type fails here with a ClassCastException.
        super(ldc, lview, 4, (Button) lobjects[12], (TextView) lobjects[2], (TextView) lobjects[15], (RecyclerView) lobjects[9], (TextView) lobjects[4], (TextView) lobjects[16], (SummaryView) lobjects[10], (TextView) lobjects[3], (TextView) lobjects[1], (TextView) lobjects[5], (TextView) lobjects[14], (TextView) lobjects[8], (Button) lobjects[11], (TextView) lobjects[7], (TextView) lobjects[6], (View) lobjects[13]);
        dirtyFlags = -1L;
        // mapBindings located these views through their tags, and the tags are cleared once the
        // views are held in fields.
        reorderBtn.setTag(null);
        orderDate.setTag(null);
        ScrollView lscrollView = (ScrollView) lobjects[0];
        scrollView = lscrollView;
        lscrollView.setTag(null);
        orderEntriesList.setTag(null);
        orderModeHeader.setTag(null);
        orderSummaryView.setTag(null);
        orderDetailsPickUp.setTag(null);
        recentOrderDetailsId.setTag(null);
        orderTime.setTag(null);
        orderType.setTag(null);
        actionBtn.setTag(null);
        placesAddress.setTag(null);
        typeOfPickup.setTag(null);
        setRootTag(lview);
        // These fields must be set before invalidateAll, because the bindings pass it triggers
        // attaches them in its bit-64 block.
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        // Replaces the -1 set above with bit 64, which every mask in executeBindings includes, so
        // the first pass refreshes every view.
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
            // This is an assignment, not an OR, because bit 64 alone selects every block in
            // executeBindings, so older bits add nothing.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int viewId, Object object, int flag) {
        // The case number is the slot passed to updateRegistration or updateLiveDataRegistration
        // in executeBindings: 0 basket summary, 1 restaurant, 2 current order, 3 product list. A
        // true result makes the base class request a rebind.
        switch (viewId) {
            case 0:
                return onChangeStatusObservable((androidx.lifecycle.LiveData<BasketDisplay>) object, flag);
            case 1:
                return onChangeRestaurantObservable((androidx.lifecycle.LiveData<Restaurant>) object, flag);
            case 2:
                return onChangeOrderDetailsObservable((androidx.lifecycle.LiveData<OrderDetails>) object, flag);
            case 3:
                return onChangeDeliveryListObservable((FavoriteOrderList<ItemCounter>) object, flag);
            default:
                return false;
        }
    }

    @Override
    public void setOrderViewModel(RecentOrdersViewModel lviewModel) {
        // A new view model changes where the basket summary, current order and product list come
        // from, and bit 16 makes the next pass re-fetch and re-register all three.
        orderViewModel = lviewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(RecentOrderDetailsViewModel lhandler) {
        // Bit 32 re-reads the restaurant LiveData from the new handler. The click paths read
        // actionHandler at click time, so they need no rebind.
        actionHandler = lhandler;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final boolean onChangeStatusObservable(androidx.lifecycle.LiveData<BasketDisplay> lobservable, int flag) {
        // Only flag 0, a change of the whole value, sets bit 1 and returns true. Any other flag is
        // ignored and returns false, and the other three change handlers follow the same rule.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int viewId, View lview) {
        RecentOrderDetailsViewModel lhandler;
        // viewId is the id given to the ClickHandler that fired: 1 for actionBtn, 2 for
        // reorderBtn. A null handler or view model makes the click do nothing.
        switch (viewId) {
            case 1:
                if ((lhandler = actionHandler) != null) {
                    lhandler.refresh();
                    return;
                }
                return;
            case 2:
                RecentOrderDetailsViewModel lhandler2 = actionHandler;
                RecentOrdersViewModel lcafeDetailsActivity4Model2 = orderViewModel;
                boolean lhasCafeDetailsActivity4Model2 = lcafeDetailsActivity4Model2 != null;
                boolean lhandlerHasCafeDetailsActivity4Model2 = lhandler2 != null;
                // Both objects are needed, because the order comes from the view model and the
                // reorder call goes to the handler. The LiveData's current value is passed even
                // when it is still null.
                if (lhandlerHasCafeDetailsActivity4Model2 && lhasCafeDetailsActivity4Model2) {
                    androidx.lifecycle.LiveData<OrderDetails> liveData2 = lcafeDetailsActivity4Model2.getCurrentOrder();
                    if (liveData2 != null) {
                        lhandler2.reorder(liveData2.getValue());
                    }
                }
                return;
            default:
                return;
        }
    }

    public final boolean onChangeDeliveryListObservable(FavoriteOrderList<ItemCounter> llist, int flag) {
        // Bit 8 refreshes the product list through BasketBindings.setProduct on the next pass.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrderDetailsObservable(androidx.lifecycle.LiveData<OrderDetails> lobservable, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRestaurantObservable(androidx.lifecycle.LiveData<Restaurant> lobservable, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long ldirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            ldirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean lisCanceled = false;
        String lbasketSummarySuccessfulOrderDate = null;
        FavoriteOrderList<ItemCounter> lbasketStatePickupList = null;
        RecentOrderDetailsViewModel lcafeViewModel2ResLiveData = actionHandler;
        RecentOrdersViewModel lcafeDetailsActivity4Model3 = orderViewModel;
        OrderDetails lcafeDetailsActivity4Model1CurrentOrderEventGet = null;
        BasketDisplay lbasketSummary = null;
        String lbasketSummaryOrderPlacedADA = null;
        String lbasketSummaryOrderPlaced = null;
        String lbasketSummaryOloId = null;
        String lorderOloId = null;
        OrderDetails.OrderMode lcafeDetailsActivity4Model1CurrentOrderEventGetMode = null;
        String lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverymode = null;
        String lbasketSummarySuccessfulOrderDateADA = null;
        String lbasketSummarySuccessfulOrderTime = null;
        String lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverByDate = null;
        String lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverByDateADA = null;
        String lcafeUserAddressFullAddress = null;
        Restaurant lcafeViewModel2ResLiveDataGet = null;
        BasketViewModel.ProductActionListener lproductListener = null;
        androidx.lifecycle.LiveData<Restaurant> lcafeViewModel2ResLiveData2 = null;
        androidx.lifecycle.LiveData<OrderDetails> liveData2 = null;
        androidx.lifecycle.LiveData<BasketDisplay> liveData3 = null;
        // Bits: 1 basket summary, 2 restaurant, 4 current order, 8 product list, 16
        // orderViewModel, 32 actionHandler, 64 full refresh. 93 is 64+16+8+4+1, every bit fed by
        // orderViewModel. For example, after only the order changes, dirty is 4, so within this
        // block only the 84 branch runs.
        if ((93 & ldirtyFlags) != 0) {
            if ((ldirtyFlags & 81) != 0) {
                if (lcafeDetailsActivity4Model3 != null) {
                    liveData3 = lcafeDetailsActivity4Model3.getBasketSummary();
                }
                // Registering the current LiveData moves observation to it when the view model has
                // been replaced. With a null view model the slot gets null and the summary stays
                // null.
                updateLiveDataRegistration(0, liveData3);
                lbasketSummary = liveData3 != null ? liveData3.getValue() : null;
            }
            if ((ldirtyFlags & 88) != 0) {
                if (lcafeDetailsActivity4Model3 != null) {
                    lproductListener = lcafeDetailsActivity4Model3.getProductListener();
                    lbasketStatePickupList = lcafeDetailsActivity4Model3.getProductItems();
                }
                // The list is observed with updateRegistration rather than the LiveData form, and
                // its changes come back through onChangeDeliveryListObservable.
                updateRegistration(3, lbasketStatePickupList);
            }
            if ((84 & ldirtyFlags) != 0) {
                if (lcafeDetailsActivity4Model3 != null) {
                    liveData2 = lcafeDetailsActivity4Model3.getCurrentOrder();
                }
                updateLiveDataRegistration(2, liveData2);
                lcafeDetailsActivity4Model1CurrentOrderEventGet = liveData2 != null ? liveData2.getValue() : null;
                // With no current order, every field below stays null and lisCanceled stays false,
                // yet the formatted strings are still built from those null arguments.
                if (lcafeDetailsActivity4Model1CurrentOrderEventGet != null) {
                    lbasketSummarySuccessfulOrderDate = lcafeDetailsActivity4Model1CurrentOrderEventGet.getSuccessfulOrderDate();
                    lorderOloId = lcafeDetailsActivity4Model1CurrentOrderEventGet.getOloId();
                    lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverByDate = lcafeDetailsActivity4Model1CurrentOrderEventGet.getDeliverByDate();
                    lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverymode = lcafeDetailsActivity4Model1CurrentOrderEventGet.getDeliverymode();
                    lcafeDetailsActivity4Model1CurrentOrderEventGetMode = lcafeDetailsActivity4Model1CurrentOrderEventGet.getMode();
                    lbasketSummarySuccessfulOrderDateADA = lcafeDetailsActivity4Model1CurrentOrderEventGet.getSuccessfulOrderDateADA();
                    lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverByDateADA = lcafeDetailsActivity4Model1CurrentOrderEventGet.getDeliverByDateADA();
                    lisCanceled = lcafeDetailsActivity4Model1CurrentOrderEventGet.isCanceled();
                    lbasketSummarySuccessfulOrderTime = lcafeDetailsActivity4Model1CurrentOrderEventGet.getSuccessfulOrderTime();
                }
                lbasketSummaryOloId = recentOrderDetailsId.getResources().getString(com.EvviRex.pt.R.string.order_id, lorderOloId);
                lbasketSummaryOrderPlaced = orderDetailsPickUp.getResources()
                        .getString(com.EvviRex.pt.R.string.order_placed, lbasketSummarySuccessfulOrderDate, lbasketSummarySuccessfulOrderTime);
                // Uses the same format string as the visible text but with the ADA date, and this
                // string is used only as a content description.
                lbasketSummaryOrderPlacedADA = orderDetailsPickUp.getResources()
                        .getString(com.EvviRex.pt.R.string.order_placed, lbasketSummarySuccessfulOrderDateADA, lbasketSummarySuccessfulOrderTime);
            }
        }
        // 98 is 64+32+2, so a new handler or a new restaurant value refreshes the address shown in
        // placesAddress.
        if ((ldirtyFlags & 98) != 0) {
            if (lcafeViewModel2ResLiveData != null) {
                lcafeViewModel2ResLiveData2 = lcafeViewModel2ResLiveData.getRestaurantLiveData();
            }
            updateLiveDataRegistration(1, lcafeViewModel2ResLiveData2);
            lcafeViewModel2ResLiveDataGet = lcafeViewModel2ResLiveData2 != null ? lcafeViewModel2ResLiveData2.getValue() : null;
            lcafeUserAddressFullAddress = lcafeViewModel2ResLiveDataGet != null ? lcafeViewModel2ResLiveDataGet.getFullAddress() : null;
        }
        if ((84 & ldirtyFlags) != 0) {
            // orderDate and orderDetailsPickUp are set with opposite values of isCanceled.
            ViewVisibilityUtils.setVisibleOrInvisible(this.orderDate, !lisCanceled);
            TextBinder.setText(orderModeHeader, lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverymode);
            OrderBindings.setHeaderLabel(orderModeHeader, lcafeDetailsActivity4Model1CurrentOrderEventGetMode);
            TextBinder.setText(orderDetailsPickUp, lbasketSummaryOrderPlaced);
            ViewVisibilityUtils.setVisibleOrInvisible(orderDetailsPickUp, lisCanceled);
            TextBinder.setText(recentOrderDetailsId, lbasketSummaryOloId);
            TextBinder.setText(orderTime, lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverymode);
            OrderDisplayUtils.setPlaceLabel(orderTime, lcafeDetailsActivity4Model1CurrentOrderEventGetMode);
            TextBinder.setText(orderType, lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverByDate);
            // placesAddress gets its visibility here from the order but its text in the 98 block
            // from the restaurant, so each change alone updates only one of the two.
            OrderDisplayUtils.setVisibilityForDispatch(this.placesAddress, lcafeDetailsActivity4Model1CurrentOrderEventGet);
            OrderDisplayUtils.setOrderPlace(this.typeOfPickup, lcafeDetailsActivity4Model1CurrentOrderEventGet, true);
            // Content descriptions use the ADA strings built above, so accessibility services can
            // read text that differs from what is shown.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                orderDetailsPickUp.setContentDescription(lbasketSummaryOrderPlacedADA);
                orderType.setContentDescription(lcafeDetailsActivity4Model1CurrentOrderEventGetDeliverByDateADA);
            }
        }
        // Only a full refresh reaches this block. The listeners and the all-caps setting depend on
        // no bound data, so they are applied once rather than on every change.
        if ((64 & ldirtyFlags) != 0) {
            this.reorderBtn.setOnClickListener(secondClickListener);
            actionBtn.setOnClickListener(firstClickListener);
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                orderType.setAllCaps(orderType.getResources().getBoolean(com.EvviRex.pt.R.bool.isAllCapsDayAndMonth));
            }
        }
        if ((88 & ldirtyFlags) != 0) {
            // Runs for a new view model or a list change, and the listener comes from the same
            // view model as the list.
            BasketBindings.setProduct(this.orderEntriesList, lbasketStatePickupList, lproductListener);
        }
        if ((81 & ldirtyFlags) != 0) {
            // Runs for a new view model or a new basket summary value, and a null summary is
            // passed on as is.
            SummaryViewBindings.setBasket(this.orderSummaryView, lbasketSummary);
        }
        if ((ldirtyFlags & 98) != 0) {
            TextBinder.setText(placesAddress, lcafeUserAddressFullAddress);
        }
    }
}
