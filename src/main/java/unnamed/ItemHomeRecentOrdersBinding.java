/*
 * Fills a home-tab order card from an OrderDetails and an optional parking spot string. The text
 * views and the order-again button are held by RecentOrderBinding and are handed to it by the
 * constructor. This class keeps the dirty bits and writes the views. Each setter stores its value
 * in the inherited field, sets its bit, notifies observers and requests a rebind, and
 * executeBindings then writes every view from the current values, whichever bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.OrderDetails;

/**
 * Binds one current order on the home tab: its status, store, date and, for curbside, the parking
 * spot saved for it; the adapter handles "order again".
 */
public class ItemHomeRecentOrdersBinding extends RecentOrderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The order-again button is found by its id rather than by a binding tag, and it goes into
        // slot 5 after the four bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_order_again, 5);
    }

    public final CardView mboundView0;
    // 0x1 the order, 0x2 the parkingSlot (the saved spot), 0x4 the full rebind
    public long mDirtyFlags = -1L;

    public ItemHomeRecentOrdersBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: card 0, status 1, store 2, date 3, parking 4, button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemHomeRecentOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slot order. The button's tag is never cleared here
        // because it was found by id.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (Button) bindings[5]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvParkingNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 44 routes to setOrder and 10 to setParkingSlot, the same ids each setter then notifies
        // with. A value of another type makes the cast throw ClassCastException.
        if (variableId == 44) {
            setOrder((OrderDetails) variable);
            return true;
        }
        if (variableId == 10) {
            setParkingSlot((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(OrderDetails order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setParkingSlot(String parkingSlot) {
        this.mParkingSlot = parkingSlot;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetails order = mOrder;
        String parkingSpot = mParkingSlot;
        // The order texts are written only when an order is set, while the parking line below is
        // written either way.
        if (order != null) {
            OrderDetails.OrderStatus status = order.getStatus();
            // A null status gives null text instead of calling getString on null.
            TextBinder.setText(this.tvOrderStatus, status != null ? status.getString() : null);
            TextBinder.setText(this.tvStoreName, order.getVendorname());
            // The formatted date is asked for only when the raw order date is present, and
            // otherwise the text is null.
            TextBinder.setText(this.tvOrderDate, order.getOrderDate() != null ? order.getFormattedDate() : null);
        }
        // The spot fills the format argument of checkout_parking_number. A null spot gives null
        // text, and the next line hides the view, so an order without a saved spot shows no
        // parking line.
        TextBinder.setText(this.tvParkingNumber, parkingSpot != null
                ? this.tvParkingNumber.getResources().getString(R.string.checkout_parking_number, parkingSpot) : null);
        ViewVisibilityUtils.setVisibleOrGone(this.tvParkingNumber, parkingSpot != null);
    }
}
