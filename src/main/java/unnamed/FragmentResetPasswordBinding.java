/*
 * Connects the password reset form to ResetPasswordViewModel in both directions. executeBindings
 * pushes the view model's e-mail into the text field and watches it in slot 0. The inverse
 * listener copies typed text back through setEmail, and the submit button's ClickHandler sends
 * taps to onClick. setViewModel and invalidateAll raise dirty bits and request a pass, and a
 * change to the watched e-mail arrives through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the password reset form to ResetPasswordViewModel: the e-mail both ways, the submit button sends
 * the reset mail through sendResetEmail.
 */
public class FragmentResetPasswordBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title has no binding tag, so it is found by id and placed at index 4 of the mapped
        // array; that is why its tag is not cleared below.
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public final ScrollView mboundView0;
    public final TextInputLayout tilEmail;
    public final TextInputEditText etEmail;
    public final Button btnSubmit;
    public final TextView tvTitle;
    public final View.OnClickListener btnSubmitClickListener;
    protected ResetPasswordViewModel mViewModel;
    // 0x1 email, 0x2 the view model, 0x4 the full rebind
    public long mDirtyFlags = -1L;

    /**
     * Two-way binding: the typed e-mail goes back into the view model.
     */
    public final InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view model at the moment of the edit, so a later setViewModel redirects
            // typing without a new listener; with no view model set, the text goes nowhere.
            ResetPasswordViewModel vm = mViewModel;
            if (vm != null) {
                vm.setEmail(TextBinder.getText(etEmail));
            }
        }
    };

    public FragmentResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tilEmail = (TextInputLayout) bindings[1];
        this.tilEmail.setTag(null);
        this.etEmail = (TextInputEditText) bindings[2];
        this.etEmail.setTag(null);
        this.btnSubmit = (Button) bindings[3];
        this.btnSubmit.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // The number given here is the sourceId onClick receives; onClick does not test it,
        // because this is the only listener.
        this.btnSubmitClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 59 is the only variable id this binding accepts; false for any other id tells the caller
        // the variable did not apply.
        if (variableId == 59) {
            setViewModel((ResetPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ResetPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the new view model before the rebind is queued.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and only a whole-value change (field id 0) counts; that sets 0x1,
        // and true asks the base class for a rebind.
        if (fieldId == 0 && localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        ResetPasswordViewModel vm = mViewModel;
        // Runs on every pass, whatever the bits; a null view model leaves slot 0 unwatched and
        // puts null into the field.
        yb<String> email = vm != null ? vm.getEmail() : null;
        updateRegistration(0, email);
        TextBinder.setText(this.etEmail, email != null ? email.get() : null);
        // The listener and text watcher are set only under 0x4, which invalidateAll sets; later
        // passes for 0x1 or 0x2 leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(btnSubmitClickListener);
            TextBinder.setTextWatcher(this.etEmail, null, null, null, emailTextListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ResetPasswordViewModel vm = mViewModel;
        if (vm != null) {
            vm.sendResetEmail();
        }
    }
}
