/*
 * Keeps three text fields and a vehicle in step in both directions: setVehicle stores the vehicle
 * and marks it dirty, and executeBindings copies make, model and colour into the fields. Text
 * typed later goes back through the three watchers, which read the vehicle field at the moment of
 * each change, so they write into whichever vehicle is bound at that moment. The watchers are
 * attached only in a pass that carries the full-rebind bit, which the constructor's invalidateAll
 * sets. Within this class every read and write of the dirty bits holds the binding's own lock.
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
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Vehicle;

/**
 * Binds the car description view: the vehicle's make, model and colour, typed into its fields and
 * written back into the bound vehicle. Dirty bits: 0x1 vehicle, 0x2 a full rebind.
 */
public class ViewCarInfoBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Two-way bindings: push the typed text back into the bound vehicle
    public AttributeChangeListener makeWatcher = new AttributeChangeListener() {
        @Override
        public void onChange() {
            // With no vehicle bound, the typed make is dropped, and nothing is kept to replay once
            // a vehicle arrives; the model and colour watchers behave the same way.
            if (vehicle != null) vehicle.setMake(TextBinder.getText(vehicleMake));
        }
    };
    public AttributeChangeListener modelWatcher = new AttributeChangeListener() {
        @Override
        public void onChange() {
            if (vehicle != null) vehicle.setModel(TextBinder.getText(vehicleModel));
        }
    };
    public AttributeChangeListener colorWatcher = new AttributeChangeListener() {
        @Override
        public void onChange() {
            if (vehicle != null) vehicle.setColor(TextBinder.getText(vehicleColor));
        }
    };
    // views
    public final LinearLayout rootLayout;
    public final TextView vehicleTitle;
    public final TextView vehicleMake;
    public final TextView vehicleModel;
    public final TextView vehicleColor;
    // variables
    protected Vehicle vehicle;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ViewCarInfoBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for five views, which land at indexes 0 to 4 in the array the next
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ViewCarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is ever registered, which is why onFieldChange can
        // always answer false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.vehicleTitle = (TextView) bindings[1];
        this.vehicleMake = (TextView) bindings[2];
        this.vehicleModel = (TextView) bindings[3];
        this.vehicleColor = (TextView) bindings[4];
        this.rootLayout.setTag(null);
        this.vehicleTitle.setTag(null);
        this.vehicleMake.setTag(null);
        this.vehicleModel.setTag(null);
        this.vehicleColor.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Replaces the starting -1 with only the full-rebind bit, so the first pass both sets the
        // texts and attaches the watchers.
        invalidateAll();
    }

    public static ViewCarInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_car_info, root, attachToRoot);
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
            dirtyFlags = 0x2L;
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
        return false;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    /**
     * Example: after the first pass, setVehicle(v) leaves dirtyFlags at 0x1, so the next pass
     * rewrites the three texts from v but does not attach the watchers again.
     */
    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock in one step means a setter that runs during this
            // pass sets its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Vehicle vehicle = this.vehicle;
        // Any dirty bit rewrites all three fields, and with no vehicle each one is set to null.
        if (dirtyFlags != 0L) {
            TextBinder.setText(this.vehicleMake, vehicle != null ? vehicle.getMake() : null);
            TextBinder.setText(this.vehicleModel, vehicle != null ? vehicle.getModel() : null);
            TextBinder.setText(this.vehicleColor, vehicle != null ? vehicle.getColor() : null);
        }
        // Only on a full rebind, so the watchers are attached once, after the texts are set.
        if ((dirtyFlags & 0x2L) != 0L) {
            TextBinder.setTextWatcher(this.vehicleMake, null, null, null, makeWatcher);
            TextBinder.setTextWatcher(this.vehicleModel, null, null, null, modelWatcher);
            TextBinder.setTextWatcher(this.vehicleColor, null, null, null, colorWatcher);
        }
    }
}
