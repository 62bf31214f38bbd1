/*
 * Holds fifteen views of a layout binding (an hours pager and its tabs, a favourite button, row
 * and header layouts, a state toggle image, five text fields and two buttons) plus a
 * StoreHoursViewModel and a LocationFilterViewModel. A concrete subclass passes the views to the
 * constructor in a fixed order and implements both setters, and the getters return whatever those
 * setters stored. setVariable accepts no variable id, so the two models reach the binding only
 * through their setters.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the bottom_sheet_restaurant_details binding: the restaurant sheet of the location screen
 * with the closest or selected restaurant, its details, contact and directions buttons and hours
 * pages, and the store hours and location filter view models.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * hoursPager and hoursTabs are separate references; nothing in this class links the tabs to
     * the pager's pages.
     */
    public final ViewPager2 hoursPager;

    public final TabLayout hoursTabs;

    public final ImageButton favoriteButton;

    public final LinearLayout rowHeaderLayout;

    public final ConstraintLayout rowRestaurantLayout;

    public final ConstraintLayout locationDetails;

    public final ImageView stateToggle;

    public final LinearLayout headerLayout;

    public final TextView addressText;

    public final TextView detailsText;

    public final Button contactButton;

    public final TextView curbsideText;

    public final Button locationButton;

    public final TextView distanceText;

    public final TextView nameText;

    /**
     * Null until a subclass's setStoreHoursViewModel stores it.
     */
    protected StoreHoursViewModel storeHoursViewModel;

    /**
     * Stored independently of storeHoursViewModel, so either one may be set without the other.
     */
    protected LocationFilterViewModel locationFilterViewModel;

    /**
     * The parameters are positional and many share a type (five TextViews and two each of Button,
     * ConstraintLayout and LinearLayout), so swapping two arguments of the same type still
     * compiles but binds the wrong view.
     */
    protected ToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager2 hoursPager, TabLayout hoursTabs, ImageButton favoriteButton,
            LinearLayout rowHeaderLayout, ConstraintLayout rowRestaurantLayout,
            ConstraintLayout locationDetails, ImageView stateToggle, LinearLayout headerLayout,
            TextView addressText, TextView detailsText, Button contactButton, TextView curbsideText,
            Button locationButton, TextView distanceText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.hoursPager = hoursPager;
        this.hoursTabs = hoursTabs;
        this.favoriteButton = favoriteButton;
        this.rowHeaderLayout = rowHeaderLayout;
        this.rowRestaurantLayout = rowRestaurantLayout;
        this.locationDetails = locationDetails;
        this.stateToggle = stateToggle;
        this.headerLayout = headerLayout;
        this.addressText = addressText;
        this.detailsText = detailsText;
        this.contactButton = contactButton;
        this.curbsideText = curbsideText;
        this.locationButton = locationButton;
        this.distanceText = distanceText;
        this.nameText = nameText;
    }

    /**
     * Abstract, so the subclass decides how a new model is stored and bound.
     */
    public abstract void setStoreHoursViewModel(StoreHoursViewModel storeHoursViewModel);

    public StoreHoursViewModel getStoreHoursViewModel() {
        return storeHoursViewModel;
    }

    public abstract void setLocationFilterViewModel(LocationFilterViewModel locationFilterViewModel);

    public LocationFilterViewModel getLocationFilterViewModel() {
        return locationFilterViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
