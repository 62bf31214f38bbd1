/*
 * Setting either view model ORs in its bit and requests a rebind, and field changes OR in their
 * slot's bit. executeBindings takes and clears the flags, registers birthday, validity and error
 * as slots 0 to 2 and writes them to the views on every pass; the click listener and the text
 * watcher are attached only on the full-rebind pass. Typing flows back through birthdayListener
 * into the birthday field, and save reaches onClick through ClickHandler id 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the add-birthday form to AddBirthdayViewModel: the birthday both ways, save enabled while it is
 * valid and checking it, the check's error on the field.
 */
public class FragmentAddBirthdayBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ScrollView mboundView0;
    public final TextInputLayout addBirthdayTextLayout;
    public final TextInputEditText etBirthDate;
    public final Button saveButton;
    /**
     * Built once in the constructor, so the same listener object is reused on every full pass.
     */
    public final View.OnClickListener saveButtonClickListener;
    protected AddBirthdayViewModel mBirthdayViewModel;
    protected ProfileViewModel mAccountViewModel;
    // 0x1 birthday, 0x2 birthdayValid, 0x4 the birthdayViewModel or errorState, 0x8 the accountViewModel, 0x10 the full rebind
    public long mDirtyFlags = -1L;
    /**
     * Runs on each edit and writes the view's text into the birthday field; with no birthday view
     * model the typed text is not stored.
     */
    public final InverseBindingListener birthdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBirthdayViewModel birthdayViewModel = mBirthdayViewModel;
            if (birthdayViewModel != null) {
                birthdayViewModel.getBirthday().set(TextBinder.getText(etBirthDate));
            }
        }
    };

    public FragmentAddBirthdayBinding(DataBindingComponent bindingComponent, View root) {
        // 4 views are mapped, indexes 0 to 3; the 3 in the other constructor is the count of
        // observed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentAddBirthdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: birthday, birthdayValid and errorState.
        super(bindingComponent, root, 3);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.addBirthdayTextLayout = (TextInputLayout) bindings[1];
        this.addBirthdayTextLayout.setTag(null);
        this.etBirthDate = (TextInputEditText) bindings[2];
        this.etBirthDate.setTag(null);
        this.saveButton = (Button) bindings[3];
        this.saveButton.setTag(null);
        setRootTag(root);
        this.saveButtonClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 and 1 are the variable ids this binding answers to, and the setters notify with the
        // same ids; any other id is refused with false.
        if (variableId == 6) {
            setBirthdayViewModel((AddBirthdayViewModel) variable);
            return true;
        }
        if (variableId == 1) {
            setAccountViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBirthdayViewModel(AddBirthdayViewModel birthdayViewModel) {
        this.mBirthdayViewModel = birthdayViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public AddBirthdayViewModel getBirthdayViewModel() {
        return mBirthdayViewModel;
    }

    public void setAccountViewModel(ProfileViewModel accountViewModel) {
        this.mAccountViewModel = accountViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
                // Example: a birthdayValid change arrives as localFieldId 1 with fieldId 0 and
                // sets 1L << 1, which is 0x2; a non-zero field id, or a slot of 3 or more, returns
                // false and requests no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddBirthdayViewModel birthdayViewModel = mBirthdayViewModel;
        ProfileViewModel accountViewModel = mAccountViewModel;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(saveButtonClickListener);
        }
        // Registration runs on every pass, so a replaced view model moves observation to the new
        // fields, and a null view model unregisters all three slots.
        ObservableField<String> birthday = birthdayViewModel != null ? birthdayViewModel.getBirthday() : null;
        updateRegistration(0, birthday);
        MutableBooleanLiveData birthdayValid = birthdayViewModel != null ? birthdayViewModel.getBirthdayValid() : null;
        updateRegistration(1, birthdayValid);
        ObservableField<EnumMessage> errorState = birthdayViewModel != null ? birthdayViewModel.getErrorState() : null;
        updateRegistration(2, errorState);
        // Only a non-null error key is pushed to the layout; a null one leaves the layout's error
        // as it is.
        if (errorState != null && errorState.get() != null) {
            TextInputExtensionsKt.showErrorMessage(this.addBirthdayTextLayout, errorState.get());
        }
        TextBinder.setText(this.etBirthDate, birthday != null ? birthday.get() : null);
        // Save is enabled only while there is a view model whose birthdayValid is true.
        this.saveButton.setEnabled(birthdayValid != null && birthdayValid.get());
        if ((dirtyFlags & 0x10L) != 0) {
            // This comes after the text write above, so on the first pass that write happens
            // before birthdayListener is attached here.
            TextBinder.setTextWatcher(this.etBirthDate, null, null, null, birthdayListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AddBirthdayViewModel birthdayViewModel = mBirthdayViewModel;
        ProfileViewModel accountViewModel = mAccountViewModel;
        switch (sourceId) {
            case 1:
                // Without a birthday view model the click does nothing.
                if (birthdayViewModel != null) {
                    birthdayViewModel.validateBirthday();
                }
                break;
        }
    }
}
