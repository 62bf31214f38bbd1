/*
 * Adds nothing of its own: the constructor hands the binding component and root view straight to
 * MenuBinding, which does all the mapping and binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for fragment_menu; the screen code knows it as MenuBinding, which holds its
 * views, variables and bindings.
 */
public class FragmentMenuBinding extends MenuBinding {

    public FragmentMenuBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
