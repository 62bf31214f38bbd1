/*
 * Declares the five text views of a delivery hours row and the two values they show. Their setters
 * are left to a concrete subclass that also binds them. inflate goes through DataBindingUtil,
 * which returns the binding the layout maps to. The adapter's today flag is forwarded to
 * setIsCurrentDay, so it is stored and read back as mCurrentDay.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Hours;

/**
 * Base of the row_delivery_hours binding: one day of delivery hours, styled as today or not.
 */
public abstract class RowDeliveryHoursBinding extends ViewDataBinding {
    public final TextView mCloseHoursView;

    public final TextView mClosedView;

    public final TextView mDayNameView;

    public final TextView mOpenHoursView;

    public final TextView mStatusView;

    protected Hours mHours;

    protected Boolean mCurrentDay;

    protected RowDeliveryHoursBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView closeHoursView, TextView closedView, TextView dayNameView, TextView openHoursView,
            TextView statusView) {
        // The subclass supplies how many observed fields the base tracks.
        super(bindingComponent, root, localFieldCount);
        this.mCloseHoursView = closeHoursView;
        this.mClosedView = closedView;
        this.mDayNameView = dayNameView;
        this.mOpenHoursView = openHoursView;
        this.mStatusView = statusView;
    }

    public static RowDeliveryHoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_delivery_hours, root, attachToRoot);
    }

    public abstract void setHours(Hours hours);

    public Hours getHours() {
        return mHours;
    }

    public abstract void setIsCurrentDay(Boolean isCurrentDay);

    /**
     * The hours adapter calls the current-day flag today.
     */
    public void setToday(Boolean today) {
        // Goes through the abstract setter so that the subclass marks its dirty state and rebinds;
        // writing mCurrentDay directly would not request a rebind.
        setIsCurrentDay(today);
    }

    public Boolean getToday() {
        return mCurrentDay;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
