/*
 * Passes the binding component and inflated view straight to FavoriteOrdersBinding and adds
 * nothing else, so every view and variable of the favourites list lives there.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for fragment_favorite_orders; the screen code knows it as
 * FavoriteOrdersBinding, which holds its views, variables and bindings.
 */
public class FragmentFavoriteOrdersBinding extends FavoriteOrdersBinding {

    public FragmentFavoriteOrdersBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
