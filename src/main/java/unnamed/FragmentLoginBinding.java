/*
 * Connects the sign-in form to LoginViewModel. Eight observables from the view model are
 * registered in slots 0 to 7, and a change in slot n sets bit 1 << n. setVm sets 0x80, the same
 * bit as the callback manager slot, and a full rebind sets 0x100. Apart from the listener wiring
 * and the Facebook registration, executeBindings rereads and applies every value on each pass.
 * Clicks and focus changes come back through onClick and onFocusChanged, keyed by the ids given in
 * the constructor, while the inverse listeners write typed text back into the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the sign-in form to LoginViewModel: email and password both ways, their errors, the server
 * error banner, the password toggle, the sign-in button enabled by a valid form; the forgot-password
 * link fires the view model's navigation event; the Facebook button reports to the view model once
 * the fragment has handed it the callback manager.
 */
public class FragmentLoginBinding extends ViewDataBinding implements ClickHandler.ClickCallback, FocusHandler.FocusCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The Facebook button has only an id, not a binding tag, so the constructor never clears a
        // tag on it.
        sViewsWithIds.put(R.id.btn_fb_login, 9);
    }

    public final ScrollView mboundView0;
    public final LinearLayout layoutErrorMessage;
    public final TextInputLayout tilEmail;
    public final TextInputEditText etEmail;
    public final TextInputLayout tilPassword;
    public final TextInputEditText etLoginPassword;
    public final TextView tvShowToggle;
    public final TextView tvForgotPassword;
    public final Button btnSignIn;
    public final LoginButton btnFbLogin;
    /**
     * Created with ids 1, 2 and 3, which select the cases in onClick.
     */
    public final View.OnClickListener tvShowToggleClickListener;
    public final View.OnClickListener tvForgotPasswordClickListener;
    public final View.OnClickListener btnSignInClickListener;
    protected LoginViewModel mVm;
    // 0x1 serverError, 0x2 emailError, 0x4 passwordError, 0x8 email, 0x10 password, 0x20 passwordHidden, 0x40 formValid, 0x80 the vm or the callback manager, 0x100 the full rebind
    public long mDirtyFlags = -1L;
    /**
     * Created with ids 4 and 5. onFocusChanged treats any id other than 4 as the password field.
     */
    public final View.OnFocusChangeListener emailFocusListener;
    public final View.OnFocusChangeListener passwordFocusListener;

    /**
     * Two-way binding: the typed email and password go back into the view model.
     */
    public final InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel vm = mVm;
            if (vm != null) {
                vm.getEmail().set(TextBinder.getText(etEmail));
            }
        }
    };
    public final InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel vm = mVm;
            if (vm != null) {
                vm.getPassword().set(TextBinder.getText(etLoginPassword));
            }
        }
    };

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the observable slot count, which matches the localFieldId bound checked in
        // onFieldChange.
        super(bindingComponent, root, 8);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutErrorMessage = (LinearLayout) bindings[1];
        this.layoutErrorMessage.setTag(null);
        this.tilEmail = (TextInputLayout) bindings[2];
        this.tilEmail.setTag(null);
        this.etEmail = (TextInputEditText) bindings[3];
        this.etEmail.setTag(null);
        this.tilPassword = (TextInputLayout) bindings[4];
        this.tilPassword.setTag(null);
        this.etLoginPassword = (TextInputEditText) bindings[5];
        this.etLoginPassword.setTag(null);
        this.tvShowToggle = (TextView) bindings[6];
        this.tvShowToggle.setTag(null);
        this.tvForgotPassword = (TextView) bindings[7];
        this.tvForgotPassword.setTag(null);
        this.btnSignIn = (Button) bindings[8];
        this.btnSignIn.setTag(null);
        this.btnFbLogin = (LoginButton) bindings[9];
        setRootTag(root);
        this.tvShowToggleClickListener = new ClickHandler(this, 1);
        this.tvForgotPasswordClickListener = new ClickHandler(this, 2);
        this.btnSignInClickListener = new ClickHandler(this, 3);
        this.emailFocusListener = new FocusHandler(this, 4);
        this.passwordFocusListener = new FocusHandler(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's flags decide.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 60) {
            setVm((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(LoginViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x80 is also the callback manager's slot bit, so a new view model passes the same
            // test as a new callback manager.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public LoginViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 8) {
            synchronized (this) {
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
        LoginViewModel vm = mVm;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x100L) != 0) {
            this.tvShowToggle.setOnClickListener(tvShowToggleClickListener);
            this.tvForgotPassword.setOnClickListener(tvForgotPasswordClickListener);
            this.btnSignIn.setOnClickListener(btnSignInClickListener);
        }
        // Every value is read and its slot re-registered on each pass, whichever bit caused the
        // pass.
        MutableBooleanLiveData serverError = vm != null ? vm.getServerError() : null;
        ObservableField<EnumMessage> emailError = vm != null ? vm.getEmailError() : null;
        ObservableField<EnumMessage> passwordError = vm != null ? vm.getPasswordError() : null;
        ObservableField<String> email = vm != null ? vm.getEmail() : null;
        ObservableField<String> password = vm != null ? vm.getPassword() : null;
        MutableBooleanLiveData passwordHidden = vm != null ? vm.getPasswordHidden() : null;
        MutableBooleanLiveData formValid = vm != null ? vm.getFormValid() : null;
        ObservableField<CallbackManager> callbackManager = vm != null ? vm.getCallbackManager() : null;
        updateRegistration(0, serverError);
        updateRegistration(1, emailError);
        updateRegistration(2, passwordError);
        updateRegistration(3, email);
        updateRegistration(4, password);
        updateRegistration(5, passwordHidden);
        updateRegistration(6, formValid);
        updateRegistration(7, callbackManager);
        // A missing flag counts as false, except the password, which stays hidden.
        boolean hidden = passwordHidden == null || passwordHidden.get();
        ViewVisibilityUtils.setVisibleOrGone(this.layoutErrorMessage, serverError != null && serverError.get());
        if (emailError != null && emailError.get() != null) {
            TextInputExtensionsKt.showErrorMessage(this.tilEmail, emailError.get());
        }
        if (passwordError != null && passwordError.get() != null) {
            TextInputExtensionsKt.showErrorMessage(this.tilPassword, passwordError.get());
        }
        TextBinder.setText(this.etEmail, email != null ? email.get() : null);
        TextBinder.setText(this.etLoginPassword, password != null ? password.get() : null);
        InputFormatters.textInputShowPassword(this.etLoginPassword, hidden);
        // A hidden password offers "show"; a visible one offers "hide".
        this.tvShowToggle.setText(hidden ? R.string.show : R.string.hide);
        this.btnSignIn.setEnabled(formValid != null && formValid.get());
        // 0x180 limits this to a new view model, a new callback manager or a full rebind. For
        // example, typing in the email field sets 0x8, and 0x8 & 0x180 is 0, so nothing is
        // registered again. A non-null callbackManager implies vm is non-null. The state is read
        // here but not observed, so a state change alone does not register again.
        if ((dirtyFlags & 0x180L) != 0 && callbackManager != null && callbackManager.get() != null) {
            FacebookLoginKt.registerCallback(this.btnFbLogin, callbackManager.get(), vm.getState().get());
        }
        // On the full pass this runs after the setText calls above, so the initial text is written
        // before the inverse listeners are attached.
        if ((dirtyFlags & 0x100L) != 0) {
            TextBinder.setTextWatcher(this.etEmail, null, null, null, emailTextListener);
            TextBinder.setTextWatcher(this.etLoginPassword, null, null, null, passwordTextListener);
            this.etEmail.setOnFocusChangeListener(emailFocusListener);
            this.etLoginPassword.setOnFocusChangeListener(passwordFocusListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        LoginViewModel vm = mVm;
        // The cases match the ids given to the click handlers in the constructor: 1 the show
        // toggle, 2 forgot password, 3 sign in.
        switch (sourceId) {
            case 1:
                if (vm != null) {
                    vm.togglePasswordVisibility();
                }
                break;
            case 2:
                if (vm != null) {
                    EventTriggersKt.trigger(vm.getNavigation());
                }
                break;
            case 3:
                if (vm != null) {
                    vm.signIn();
                }
                break;
        }
    }

    @Override
    public final void onFocusChanged(int sourceId, View view, boolean hasFocus) {
        LoginViewModel vm = mVm;
        // Focus changes are ignored until a view model is set.
        if (vm == null) {
            return;
        }
        if (sourceId == 4) {
            vm.validateEmailOnFocusChange(hasFocus);
        } else {
            vm.validatePasswordOnFocusChange(hasFocus);
        }
    }
}
