/*
 * Setting either view model ORs in its bit and requests a rebind, and changes to the typed email
 * or the account's email set 0x1 or 0x2. executeBindings takes and clears the flags, registers
 * both fields as slots 0 and 1, and on every pass writes the typed email to the input and the
 * account email to the label. The save listener and the input's text watcher are attached only on
 * the full-rebind pass; edits flow back through emailInputListener, and save reaches onClick with
 * id 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the change-email form: the account's current email above, the new one both ways with
 * EmailViewModel, save submits it.
 */
public class FragmentChangeEmailBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ScrollView mboundView0;
    public final TextView tvEmail;
    public final TextInputLayout changeEmailTextLayout;
    public final TextInputEditText etEmail;
    public final Button saveButton;
    /**
     * Built once in the constructor, so the same listener is reused on every full pass.
     */
    public final View.OnClickListener saveButtonClickListener;
    protected EmailViewModel mEmailViewModel;
    protected ProfileViewModel mAccountViewModel;
    // 0x1 emailInput, 0x2 the account email, 0x4 the emailViewModel, 0x8 the accountViewModel, 0x10 the full rebind
    public long mDirtyFlags = -1L;
    /**
     * Each edit writes the input's text into emailInput; with no email view model the edit is not
     * stored.
     */
    public final InverseBindingListener emailInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EmailViewModel emailViewModel = mEmailViewModel;
            if (emailViewModel != null) {
                emailViewModel.getEmailInput().set(TextBinder.getText(etEmail));
            }
        }
    };

    public FragmentChangeEmailBinding(DataBindingComponent bindingComponent, View root) {
        // 5 mapped views, indexes 0 to 4; the 2 in the other constructor counts the observed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentChangeEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: the typed email as 0 and the account email as 1.
        super(bindingComponent, root, 2);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail = (TextView) bindings[1];
        this.tvEmail.setTag(null);
        this.changeEmailTextLayout = (TextInputLayout) bindings[2];
        this.changeEmailTextLayout.setTag(null);
        this.etEmail = (TextInputEditText) bindings[3];
        this.etEmail.setTag(null);
        this.saveButton = (Button) bindings[4];
        this.saveButton.setTag(null);
        setRootTag(root);
        this.saveButtonClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment: any earlier bits fold into the full-rebind bit.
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
        // 13 and 1 are the variable ids this binding accepts, and the setters notify with the same
        // ids; other ids return false.
        if (variableId == 13) {
            setEmailViewModel((EmailViewModel) variable);
            return true;
        }
        if (variableId == 1) {
            setAccountViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setEmailViewModel(EmailViewModel emailViewModel) {
        this.mEmailViewModel = emailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that variable 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public EmailViewModel getEmailViewModel() {
        return mEmailViewModel;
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
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                // Example: an account email change arrives as localFieldId 1 with fieldId 0 and
                // sets 0x2; slot 2 or any other field id returns false.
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
            // Cleared under the same lock, so a change arriving after this point leads to another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        EmailViewModel emailViewModel = mEmailViewModel;
        ProfileViewModel accountViewModel = mAccountViewModel;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(saveButtonClickListener);
        }
        ObservableField<String> emailInput = emailViewModel != null ? emailViewModel.getEmailInput() : null;
        // Registered on every pass, so a replaced view model moves observation to the new fields
        // and null unregisters the slot.
        updateRegistration(0, emailInput);
        ObservableField<String> email = accountViewModel != null ? accountViewModel.getEmail() : null;
        updateRegistration(1, email);
        TextBinder.setText(this.etEmail, emailInput != null ? emailInput.get() : null);
        TextBinder.setText(this.tvEmail, email != null ? email.get() : null);
        if ((dirtyFlags & 0x10L) != 0) {
            // This comes after both text writes above, so on the first pass the input is filled
            // before emailInputListener is attached here.
            TextBinder.setTextWatcher(this.etEmail, null, null, null, emailInputListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        EmailViewModel emailViewModel = mEmailViewModel;
        ProfileViewModel accountViewModel = mAccountViewModel;
        switch (sourceId) {
            case 1:
                // Without an email view model the click does nothing.
                if (emailViewModel != null) {
                    emailViewModel.submit();
                }
                break;
        }
    }
}
