/*
 * Abstract base of the location map binding. The constructor stores the three views, and the two
 * variables can be set only through abstract setters that a subclass implements. The map and
 * location accessors are second names for the same two variables. Their setters forward to
 * setViewModel and setPresenter, and their getters read the same fields, so either name reaches
 * one value.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * Base of the fragment_location_map binding: the map of restaurants, its recenter button, the
 * filter view model that holds the restaurants and the selection view model.
 */
public abstract class LocationMapBindingBase extends ViewDataBinding {
    public final ImageView whiteCircle;

    public final MapView mapView;

    public final ConstraintLayout recenterView;

    protected LocationFilterViewModel viewModel;

    /**
     * Null until a subclass's setPresenter stores it; getPresenter and getLocationViewModel both
     * return this field.
     */
    protected LocationSelectionViewModel presenter;

    protected LocationMapBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView whiteCircle, MapView mapView, ConstraintLayout recenterView) {
        super(bindingComponent, root, localFieldCount);
        this.whiteCircle = whiteCircle;
        this.mapView = mapView;
        this.recenterView = recenterView;
    }

    public abstract void setViewModel(LocationFilterViewModel viewModel);

    public LocationFilterViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(LocationSelectionViewModel presenter);

    public LocationSelectionViewModel getPresenter() {
        return presenter;
    }

    /**
     * The map screen calls the filter view model its map view model.
     */
    public void setMapViewModel(LocationFilterViewModel mapViewModel) {
        // Forwards instead of assigning the field, so whatever the subclass's setViewModel does
        // also happens when this name is used.
        setViewModel(mapViewModel);
    }

    public LocationFilterViewModel getMapViewModel() {
        return viewModel;
    }

    /**
     * The map screen calls the selection view model its location view model.
     */
    public void setLocationViewModel(LocationSelectionViewModel locationViewModel) {
        // The same forwarding applies here: the subclass's setPresenter runs, not a direct field
        // write.
        setPresenter(locationViewModel);
    }

    public LocationSelectionViewModel getLocationViewModel() {
        return presenter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
