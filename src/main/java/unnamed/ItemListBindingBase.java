/*
 * Holds the location list view and the two view models that a concrete fragment_location_list
 * binding needs. Subclasses implement the two setters and store into the protected fields that the
 * getters here return. setLocationViewModel and getLocationViewModel are a second name for the
 * selection view model and use the same field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_location_list binding: the location list, the filter view model that holds its
 * rows and the selection view model that listens to them.
 */
public abstract class ItemListBindingBase extends ViewDataBinding {
    public final RecyclerView locationList;

    protected LocationFilterViewModel filterViewModel;

    protected LocationSelectionViewModel selectionViewModel;

    protected ItemListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView locationList) {
        // localFieldCount goes through to ViewDataBinding as the number of observed fields the
        // subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.locationList = locationList;
    }

    public abstract void setFilterViewModel(LocationFilterViewModel filterViewModel);

    public LocationFilterViewModel getFilterViewModel() {
        return filterViewModel;
    }

    public abstract void setSelectionViewModel(LocationSelectionViewModel selectionViewModel);

    public LocationSelectionViewModel getSelectionViewModel() {
        return selectionViewModel;
    }

    /**
     * The location screen calls the selection view model its location view model.
     */
    public void setLocationViewModel(LocationSelectionViewModel locationViewModel) {
        // Delegates to the abstract setter, so the subclass's dirty marking and rebind still
        // happen under this name.
        setSelectionViewModel(locationViewModel);
    }

    public LocationSelectionViewModel getLocationViewModel() {
        return selectionViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
