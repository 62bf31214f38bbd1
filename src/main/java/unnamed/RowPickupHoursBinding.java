/*
 * Declares the five text views of a pickup hours row and the hours and open values they show. Both
 * setters are left to a concrete subclass that binds them. inflate resolves the layout through
 * DataBindingUtil. The adapter's today flag is stored as open: setToday forwards to setOpen, and
 * getToday reads the open field back.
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
 * Base of the row_pickup_hours binding: one day of store hours, styled as today or not.
 */
public abstract class RowPickupHoursBinding extends ViewDataBinding {
    public final TextView closeTimeLabel;

    public final TextView closedLabel;

    public final TextView dayLabel;

    public final TextView openTimeLabel;

    public final TextView statusLabel;

    protected Hours hours;

    protected Boolean open;

    protected RowPickupHoursBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView closeTimeLabel, TextView closedLabel, TextView dayLabel, TextView openTimeLabel,
            TextView statusLabel) {
        // The subclass supplies how many observed fields the base tracks.
        super(bindingComponent, root, localFieldCount);
        this.closeTimeLabel = closeTimeLabel;
        this.closedLabel = closedLabel;
        this.dayLabel = dayLabel;
        this.openTimeLabel = openTimeLabel;
        this.statusLabel = statusLabel;
    }

    public static RowPickupHoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_pickup_hours, root, attachToRoot);
    }

    public abstract void setHours(Hours hours);

    public Hours getHours() {
        return hours;
    }

    public abstract void setOpen(Boolean open);

    /**
     * The hours adapter calls the current-day flag today; this row styles it as open.
     */
    public void setToday(Boolean today) {
        // Going through the abstract setter lets the subclass mark the value dirty and rebind;
        // setting open directly would not.
        setOpen(today);
    }

    public Boolean getToday() {
        return open;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
