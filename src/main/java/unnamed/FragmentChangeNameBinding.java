/*
 * Keeps a change-name form and a ChangeNameViewModel in step. executeBindings pushes the view
 * model's first name, last name and submit-enabled value into the two text fields and the save
 * button. The two inverse listeners write typed text back into the view model, and a click on save
 * calls submit. The setters, invalidateAll and onFieldChange set bits in mDirtyFlags under the
 * object's lock, and requestRebind asks for the pass that consumes them. Until a view model is
 * set, every read falls back to null or false, so the fields are empty and save stays disabled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the change-name form to ChangeNameViewModel: first and last name both ways, save enabled
 * while neither is blank, and submitting them.
 */
public class FragmentChangeNameBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    /**
     * Both tables are null, so mapBindings finds no included layouts and no views reached by id
     * alone. All six slots come from the views the layout tags for binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ScrollView mboundView0;
    public final TextInputLayout firstNameTextLayout;
    public final TextInputEditText firstNameEdit;
    public final TextInputLayout lastNameTextLayout;
    public final TextInputEditText lastNameEdit;
    public final Button saveButton;
    /**
     * Built once in the constructor with source id 1. onClick ignores the id, so every click it
     * forwards means submit.
     */
    public final View.OnClickListener saveButtonClickListener;
    protected ChangeNameViewModel mNameViewModel;
    protected ProfileViewModel mAccountViewModel;
    // 0x1 firstName, 0x2 lastName, 0x4 submitEnabled, 0x8 the nameViewModel, 0x10 the accountViewModel, 0x20 the full rebind
    public long mDirtyFlags = -1L;
    /**
     * Attached to the first-name field on a full rebind. Each text change writes the field's
     * current text into the view model's first name; with no view model set, the typed text stays
     * only in the view.
     */
    public final InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copied to a local once, so a setter running meanwhile cannot make the checked
            // reference null before the call.
            ChangeNameViewModel nameViewModel = mNameViewModel;
            if (nameViewModel != null) {
                nameViewModel.getFirstName().set(TextBinder.getText(firstNameEdit));
            }
        }
    };
    /**
     * Same as firstNameListener, but for the last-name field and value.
     */
    public final InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangeNameViewModel nameViewModel = mNameViewModel;
            if (nameViewModel != null) {
                nameViewModel.getLastName().set(TextBinder.getText(lastNameEdit));
            }
        }
    };

    public FragmentChangeNameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root into six slots, from 0 (the ScrollView) to 5 (the save
        // button), and the next constructor unpacks the array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentChangeNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids, 0 to 2, are reserved. onFieldChange and the updateRegistration
        // calls in executeBindings use exactly that range.
        super(bindingComponent, root, 3);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each binding tag keeps these views from being taken for unbound layout roots.
        // setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.firstNameTextLayout = (TextInputLayout) bindings[1];
        this.firstNameTextLayout.setTag(null);
        this.firstNameEdit = (TextInputEditText) bindings[2];
        this.firstNameEdit.setTag(null);
        this.lastNameTextLayout = (TextInputLayout) bindings[3];
        this.lastNameTextLayout.setTag(null);
        this.lastNameEdit = (TextInputEditText) bindings[4];
        this.lastNameEdit.setTag(null);
        this.saveButton = (Button) bindings[5];
        this.saveButton.setTag(null);
        setRootTag(root);
        this.saveButtonClickListener = new ClickHandler(this, 1);
        // Called last, once every view field is assigned, so the first pass can touch them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Nothing is lost, because executeBindings re-reads all three
            // values on every pass and tests no bit except 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or field change until the next executeBindings zeroes the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the ones the two setters announce through notifyPropertyChanged. A
        // variable of the wrong type fails the cast with ClassCastException. Any other id returns
        // false so the caller knows it was not taken.
        if (variableId == 27) {
            setNameViewModel((ChangeNameViewModel) variable);
            return true;
        }
        if (variableId == 1) {
            setAccountViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setNameViewModel(ChangeNameViewModel nameViewModel) {
        // The field is written before the dirty bit, so the pass started by requestRebind already
        // reads the new view model. executeBindings reads every value on each pass, so 0x8 needs
        // no test of its own.
        this.mNameViewModel = nameViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public ChangeNameViewModel getNameViewModel() {
        return mNameViewModel;
    }

    public void setAccountViewModel(ProfileViewModel accountViewModel) {
        // Stores the account view model and flags 0x10. executeBindings reads only mNameViewModel.
        this.mAccountViewModel = accountViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ProfileViewModel getAccountViewModel() {
        return mAccountViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                // For localFieldId 2, the submit-enabled flag, this sets 1 << 2 = 0x4. Returning
                // true lets the base class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives during the pass sets new
            // bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeNameViewModel nameViewModel = mNameViewModel;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.saveButton.setOnClickListener(saveButtonClickListener);
        }
        // Registering under ids 0 to 2 makes later changes of these values reach onFieldChange.
        // With no view model, null is registered and each view gets null or false.
        yb<String> firstName = nameViewModel != null ? nameViewModel.getFirstName() : null;
        updateRegistration(0, firstName);
        yb<String> lastName = nameViewModel != null ? nameViewModel.getLastName() : null;
        updateRegistration(1, lastName);
        wb submitEnabled = nameViewModel != null ? nameViewModel.getSubmitEnabled() : null;
        updateRegistration(2, submitEnabled);
        TextBinder.setText(this.firstNameEdit, firstName != null ? firstName.get() : null);
        TextBinder.setText(this.lastNameEdit, lastName != null ? lastName.get() : null);
        // The button is enabled only when the flag exists and is true, so a missing view model
        // leaves save disabled.
        this.saveButton.setEnabled(submitEnabled != null && submitEnabled.get());
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are attached only on a full rebind, so ordinary passes do not add them
            // again.
            TextBinder.setTextWatcher(this.firstNameEdit, null, null, null, firstNameListener);
            TextBinder.setTextWatcher(this.lastNameEdit, null, null, null, lastNameListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is not checked. With no view model set, the click does nothing.
        ChangeNameViewModel nameViewModel = mNameViewModel;
        if (nameViewModel != null) {
            nameViewModel.submit();
        }
    }
}
