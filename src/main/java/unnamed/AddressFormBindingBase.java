/*
 * Holds the views of the new-address form, six text input layouts and two guidelines, together
 * with the AddressFormViewModel they are bound to. Subclasses supply setViewModel. This class only
 * keeps the view references, which the constructor assigns once, and returns the view model field
 * through getViewModel. inflate goes through DataBindingUtil, so the object returned is the
 * binding generated for fragment_new_address.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the fragment_new_address binding: the delivery address form with its fields and the
 * address form view model.
 */
public abstract class AddressFormBindingBase extends ViewDataBinding {
    public final TextInputLayout address1Layout;

    public final TextInputLayout address2Layout;

    public final TextInputLayout addressNicknameLayout;

    public final TextInputLayout cityLayout;

    public final Guideline endGuideline;

    public final TextInputLayout phoneNumberLayout;

    public final Guideline startGuideline;

    public final TextInputLayout zipCodeLayout;

    /**
     * Protected so the subclass's setViewModel can store into it; getViewModel returns what is
     * here, which is null unless a subclass has stored one.
     */
    protected AddressFormViewModel viewModel;

    protected AddressFormBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextInputLayout address1Layout, TextInputLayout address2Layout,
            TextInputLayout addressNicknameLayout, TextInputLayout cityLayout, Guideline endGuideline,
            TextInputLayout phoneNumberLayout, Guideline startGuideline, TextInputLayout zipCodeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.address1Layout = address1Layout;
        this.address2Layout = address2Layout;
        this.addressNicknameLayout = addressNicknameLayout;
        this.cityLayout = cityLayout;
        this.endGuideline = endGuideline;
        this.phoneNumberLayout = phoneNumberLayout;
        this.startGuideline = startGuideline;
        this.zipCodeLayout = zipCodeLayout;
    }

    /**
     * With attachToRoot false and a non-null root, the view takes layout params from root but is
     * not added to it.
     */
    public static FragmentNewAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_new_address, root, attachToRoot);
    }

    public abstract void setViewModel(AddressFormViewModel viewModel);

    public AddressFormViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
