/*
 * Adds no state or behaviour of its own; both arguments pass unchanged to the
 * CheckoutContactBinding constructor, which maps the view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for view_handoff; CheckoutContactBinding holds its views, variables and bindings.
 */
public class ViewHandoffBinding extends CheckoutContactBinding {

    public ViewHandoffBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
