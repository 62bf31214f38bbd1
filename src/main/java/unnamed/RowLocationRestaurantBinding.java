/*
 * Binds one restaurant row from a location UI model and a hasDeviceId flag. Each setter stores its
 * value, marks its own dirty bit and requests a rebind. The bind pass copies and clears the flags
 * under the lock. When any bit was set, it rewrites all four views together: name, address, the
 * distance formatted through a string resource, and the action button's visibility. The two
 * variables are independent, so a row bound with a location before hasDeviceId is set keeps the
 * button gone.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds one restaurant of the location list: name, address and distance; the order button shows
 * only on a device that has its id. Dirty bits: 0x1 location, 0x2 hasDeviceId, 0x4 a full rebind.
 */
public class RowLocationRestaurantBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView storeName;
    public final TextView storeAddress;
    public final TextView miles;
    public final Button actionButton;
    // variables
    private LocationFilterViewModel.LocationUiModel location;
    private Boolean hasDeviceId;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RowLocationRestaurantBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root and the four views, located by their binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public RowLocationRestaurantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.storeName = (TextView) bindings[1];
        this.storeAddress = (TextView) bindings[2];
        this.miles = (TextView) bindings[3];
        this.actionButton = (Button) bindings[4];
        this.rootLayout.setTag(null);
        this.storeName.setTag(null);
        this.storeAddress.setTag(null);
        this.miles.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowLocationRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_location_restaurant, root, attachToRoot);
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
            // 0x4 marks a full rebind, so the constructor's invalidateAll makes the first pass
            // write every view even before either setter runs.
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
        return false;
    }

    public LocationFilterViewModel.LocationUiModel getLocation() {
        return location;
    }

    public void setLocation(LocationFilterViewModel.LocationUiModel location) {
        this.location = location;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Boolean getHasDeviceId() {
        return hasDeviceId;
    }

    public void setHasDeviceId(Boolean hasDeviceId) {
        this.hasDeviceId = hasDeviceId;
        synchronized (this) {
            // Bit 0x2 is ORed in, so a pending location change in 0x1 survives.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock lets a setter called during the pass
            // queue another pass instead of losing its change.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationFilterViewModel.LocationUiModel location = this.location;
        Boolean hasDeviceId = this.hasDeviceId;
        if (dirtyFlags != 0L) {
            // Name and address pass straight through; a null location empties both.
            this.storeName.setText(location != null ? location.getRestaurantName() : null);
            this.storeAddress.setText(location != null ? location.getAddress() : null);
            // The distance is formatted with the distance string resource, using the view's own
            // context; a null location clears the text.
            this.miles.setText(location == null ? null : this.miles.getContext().getString(R.string.distance, location.getDistance()));
            // A null hasDeviceId counts as false, which hides the button and frees its space.
            ViewVisibilityUtils.setVisibleOrGone(this.actionButton, hasDeviceId != null && hasDeviceId);
        }
    }
}
