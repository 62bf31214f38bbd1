/*
 * Adds no state or behaviour; the constructor just hands the component and root view to
 * ItemListBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for fragment_location_list; ItemListBinding holds its views, variables and
 * bindings.
 */
public class LocationListBinding extends ItemListBinding {

    public LocationListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
