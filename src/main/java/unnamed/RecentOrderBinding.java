/*
 * Abstract data binding for one recent order row. It holds the row's four text views and its
 * reorder button, and leaves storing and binding the order and the parking slot to the
 * implementing class. That class's setters fill the protected fields that the getters read.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalroza.domain.models.OrderDetails;

/**
 * Binding of item_home_recent_orders under the name the home adapter uses;
 * ItemHomeRecentOrdersBinding is its implementation.
 */
public abstract class RecentOrderBinding extends ViewDataBinding {
    public final TextView tvOrderStatus;
    public final TextView tvStoreName;
    public final TextView tvOrderDate;
    public final TextView tvParkingNumber;
    public final Button btnOrderAgain;

    /**
     * These stay null until the implementation's setOrder or setParkingSlot runs, because the
     * getters below only return what those setters stored.
     */
    protected OrderDetails mOrder;
    protected String mParkingSlot;

    protected RecentOrderBinding(Object bindingComponent, View root, int localFieldCount, TextView tvOrderStatus,
            TextView tvStoreName, TextView tvOrderDate, TextView tvParkingNumber, Button btnOrderAgain) {
        super(bindingComponent, root, localFieldCount);
        this.tvOrderStatus = tvOrderStatus;
        this.tvStoreName = tvStoreName;
        this.tvOrderDate = tvOrderDate;
        this.tvParkingNumber = tvParkingNumber;
        this.btnOrderAgain = btnOrderAgain;
    }

    public abstract void setOrder(OrderDetails order);

    public abstract void setParkingSlot(String parkingSlot);

    public OrderDetails getOrder() {
        return mOrder;
    }

    public String getParkingSlot() {
        return mParkingSlot;
    }
}
