/*
 * Adds no views or state; the landscape layout's binding is built by passing the binding component
 * and root view unchanged to MenuBinding's constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for the landscape fragment_menu; the screen code knows it as MenuBinding,
 * which holds its views, variables and bindings.
 */
public class FragmentMenuLandBinding extends MenuBinding {

    public FragmentMenuLandBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
