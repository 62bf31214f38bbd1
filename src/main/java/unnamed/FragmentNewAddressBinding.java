/*
 * Adds nothing of its own: the constructor passes the binding component and root view unchanged to
 * FormFieldsBinding, which maps and binds the form.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for fragment_new_address; FormFieldsBinding holds its views, variables and bindings.
 */
public class FragmentNewAddressBinding extends FormFieldsBinding {

    public FragmentNewAddressBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
