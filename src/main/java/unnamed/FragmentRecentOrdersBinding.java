/*
 * Adds no behaviour of its own: the constructor passes the component and root straight to
 * RecentOrdersFragmentBinding, which does all the binding work.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for fragment_recent_orders; the screen code knows it as
 * RecentOrdersFragmentBinding, which holds its views, variables and bindings.
 */
public class FragmentRecentOrdersBinding extends RecentOrdersFragmentBinding {

    public FragmentRecentOrdersBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
