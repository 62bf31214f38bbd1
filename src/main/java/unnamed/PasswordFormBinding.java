/*
 * Binds a sign-up form (email, password, referral code, first name, last name, phone) to a
 * SignUpViewModel in both directions. Observable fields of the view model are registered in slots
 * 0 to 12. When one changes, onFieldChange sets that slot's bit in dirtyFlags, and executeBindings
 * later pushes only the marked values into the inputs, error layouts, button and hint views. Text
 * typed into each input flows back through the AttributeChangeListener fields into the matching
 * observable, which in turn marks that slot dirty. Clicks, focus changes and phone-text changes
 * arrive as numbered callbacks and are routed to view model actions, and every access to the
 * dirtyFlags field happens while holding the binding's own monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Bit layout of dirtyFlags: 0x1 to 0x1000 are the thirteen observable slots (slot N is 1 << N),
 * 0x2000 means a new view model was set, and 0x4000 means a full rebind requested by
 * invalidateAll. Each block in executeBindings tests its slot bit together with 0x2000 and 0x4000.
 */
public class PasswordFormBinding extends DataBindingBase implements ClickHandler.ClickCallback, TextChangeHandler.TextChangeCallback, FocusHandler.FocusCallback  {

    /**
     * Built with id 6 in the constructor and attached to secondButton; onClick case 6 calls
     * submitSignUp.
     */
    public final View.OnClickListener firstClickListener;
    /**
     * Built with id 5 and attached to passwordToggle; onClick case 5 calls
     * togglePasswordVisibility.
     */
    public final View.OnClickListener secondClickListener;
    /**
     * Built with id 7 and attached to firstButton; onClick case 7 calls emitNavigateHome.
     */
    public final View.OnClickListener thirdClickListener;
    /**
     * Built with id 1 and attached to the phone input; onFocusChanged case 1 calls validatePhone.
     */
    public final View.OnFocusChangeListener firstFocusListener;
    /**
     * Built with id 4 and attached to the password input; onFocusChanged case 4 calls
     * validatePassword.
     */
    public final View.OnFocusChangeListener secondFocusListener;
    /**
     * Built with id 3 and attached to the email input; onFocusChanged case 3 calls validateEmail.
     */
    public final View.OnFocusChangeListener thirdFocusListener;
    /**
     * Built with id 2 and passed only to the phone input's bindTextWatcher call; its callbacks
     * land in onTextChanged.
     */
    public final TextBinder.OnTextChanged textWatcher;
    /**
     * Starts with every bit set, but the constructor's final invalidateAll replaces it with 0x4000
     * before any binding pass reads it.
     */
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;
    /**
     * Email input, bound to getEmail() both ways: slot 4 writes into it, firstListener reads from
     * it.
     */
    public final TextInputEditText firstInput;
    /**
     * Password input, bound to getPassword() (slot 7); its masking follows slot 11.
     */
    public final TextInputEditText secondInput;
    /**
     * Referral code input, bound to getReferralCode() (slot 6).
     */
    public final TextInputEditText thirdInput;
    /**
     * First name input, bound to getFirstName() (slot 9).
     */
    public final TextInputEditText fourthInput;
    /**
     * Last name input, bound to getLastName() (slot 8).
     */
    public final TextInputEditText fifthInput;
    /**
     * Phone input, bound to getPhone() (slot 5); it is the only input that also carries
     * textWatcher and a focus listener for phone validation.
     */
    public final TextInputEditText sixthInput;

    /**
     * Registered on the email input through TextBinder.bindTextWatcher during a full rebind. It
     * copies the input's text into the view model's email observable and does nothing if no view
     * model is set or getEmail returns null. Setting the observable marks slot 4 dirty, so the
     * next pass writes the same text back into the input.
     */
    public AttributeChangeListener firstListener = new AttributeChangeListener() {
        @Override
        public void onChange() {
            // The text is read when the callback fires, not captured at registration.
            String firstInputValue = TextBinder.getTextValue(firstInput);
            // Read at call time, so a view model swapped in through setViewModel is used without
            // rewiring.
            SignUpViewModel viewModel = PasswordFormBinding.this.viewModel;

            if ((viewModel) != null) {
                ObservableField<String> email3 = viewModel.getEmail();

                if ((email3) != null) {
                    email3.set(firstInputValue);
                }
            }
        }
    };

    /**
     * Copies the password input's text into getPassword(), marking slot 7 dirty; it is skipped
     * when the view model or the observable is null.
     */
    public AttributeChangeListener secondListener = new AttributeChangeListener() {
        @Override
        public void onChange() {
            String secondInputValue = TextBinder.getTextValue(secondInput);
            SignUpViewModel viewModel = PasswordFormBinding.this.viewModel;

            if ((viewModel) != null) {
                ObservableField<String> password = viewModel.getPassword();

                if ((password) != null) {
                    password.set(secondInputValue);
                }
            }
        }
    };

    /**
     * Copies the referral input's text into getReferralCode(), marking slot 6 dirty; the same null
     * checks apply.
     */
    public AttributeChangeListener thirdListener = new AttributeChangeListener() {
        @Override
        public void onChange() {
            String thirdInputValue = TextBinder.getTextValue(thirdInput);
            SignUpViewModel viewModel = PasswordFormBinding.this.viewModel;

            if ((viewModel) != null) {
                ObservableField<String> ref = viewModel.getReferralCode();

                if ((ref) != null) {
                    ref.set(thirdInputValue);
                }
            }
        }
    };

    /**
     * Copies the first name input's text into getFirstName(), marking slot 9 dirty; the same null
     * checks apply.
     */
    public AttributeChangeListener fourthListener = new AttributeChangeListener() {
        @Override
        public void onChange() {
            String fourthInputValue = TextBinder.getTextValue(fourthInput);
            SignUpViewModel viewModel = PasswordFormBinding.this.viewModel;


            if ((viewModel) != null) {
                ObservableField<String> firstName = viewModel.getFirstName();

                if ((firstName) != null) {
                    firstName.set(fourthInputValue);
                }
            }
        }
    };

    /**
     * Copies the last name input's text into getLastName(), marking slot 8 dirty; the same null
     * checks apply.
     */
    public AttributeChangeListener fifthListener = new AttributeChangeListener() {
        @Override
        public void onChange() {
            String fifthInputValue = TextBinder.getTextValue(fifthInput);
            SignUpViewModel viewModel = PasswordFormBinding.this.viewModel;

            if ((viewModel) != null) {
                ObservableField<String> lastName = viewModel.getLastName();

                if ((lastName) != null) {
                    lastName.set(fifthInputValue);
                }
            }
        }
    };

    /**
     * Copies the phone input's text into getPhone(), marking slot 5 dirty; the same null checks
     * apply.
     */
    public AttributeChangeListener sixthListener = new AttributeChangeListener() {
        @Override
        public void onChange() {
            String sixthInputValue = TextBinder.getTextValue(sixthInput);
            SignUpViewModel viewModel = PasswordFormBinding.this.viewModel;

            if ((viewModel) != null) {
                ObservableField<String> phone = viewModel.getPhone();

                if ((phone) != null) {
                    phone.set(sixthInputValue);
                }
            }
        }
    };

    /**
     * Static accessors returning one input view of the given binding; a null binding throws
     * NullPointerException.
     */
    public static TextInputEditText getFirstInput(PasswordFormBinding binding) {
        return binding.firstInput;
    }

    public static TextInputEditText getSecondInput(PasswordFormBinding binding) {
        return binding.secondInput;
    }

    public static TextInputEditText getThirdInput(PasswordFormBinding binding) {
        return binding.thirdInput;
    }

    public static TextInputEditText getFourthInput(PasswordFormBinding binding) {
        return binding.fourthInput;
    }

    public static TextInputEditText getFifthInput(PasswordFormBinding binding) {
        return binding.fifthInput;
    }

    public static TextInputEditText getSixthInput(PasswordFormBinding binding) {
        return binding.sixthInput;
    }

    /**
     * No included layouts are passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 19 of the bindings array is found by this view id. It is handed to the base
        // constructor as an ImageView but is never tagged or updated in this class.
        viewsWithIds.put(com.EvviRex.pt.R.id.iv_error_alert, 19);
    }

    public PasswordFormBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the view tree into a 20-element array (slots 0 to 19) that the other constructor
        // indexes by fixed position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includedLayouts, viewsWithIds));
    }

    public PasswordFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 13 passed to the base equals the number of observable registration slots, 0 to 12,
        // used by updateRegistration and onFieldChange. Each array slot is cast to a fixed view
        // type, so a layout whose view at some slot has another type fails here with
        // ClassCastException.
        super(component, view, 13, (Button) bindings[18], (Button) bindings[15], (TextView) bindings[13], (ImageView) bindings[19], (TextView) bindings[14], (ConstraintLayout) bindings[1], (TextInputLayout) bindings[9], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (TextInputLayout) bindings[11], (TextInputLayout) bindings[7], (TextInputLayout) bindings[16], (TextView) bindings[2]);

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.passwordToggle.setTag(null);
        // Slot 0 is the root scroll view; the inputs come from slots 10, 12, 17, 4, 6 and 8.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstInput = (TextInputEditText) bindings[10];
        this.firstInput.setTag(null);
        this.secondInput = (TextInputEditText) bindings[12];
        this.secondInput.setTag(null);
        this.thirdInput = (TextInputEditText) bindings[17];
        this.thirdInput.setTag(null);
        this.fourthInput = (TextInputEditText) bindings[4];
        this.fourthInput.setTag(null);
        this.fifthInput = (TextInputEditText) bindings[6];
        this.fifthInput.setTag(null);
        this.sixthInput = (TextInputEditText) bindings[8];
        this.sixthInput.setTag(null);
        this.passwordHint.setTag(null);
        this.genericErrorContainer.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.referralLayout.setTag(null);
        this.firstText.setTag(null);
        setRootTag(view);
        // Listener ids: 5, 6 and 7 select branches in onClick, and 1, 3 and 4 select branches in
        // onFocusChanged. Id 2 is the text-change source, whose id onTextChanged does not check.
        this.firstClickListener = new ClickHandler(this, 6);
        this.textWatcher = new TextChangeHandler(this, 2);
        this.secondClickListener = new ClickHandler(this, 5);
        this.firstFocusListener = new FocusHandler(this, 1);
        this.secondFocusListener = new FocusHandler(this, 4);
        this.thirdClickListener = new ClickHandler(this, 7);
        this.thirdFocusListener = new FocusHandler(this, 3);
        // Runs last so every listener field is already assigned before any binding pass reads it;
        // it leaves only the 0x4000 bit set.
        invalidateAll();
    }

    /**
     * Reports true while any bit is set, including bits set between passes by onFieldChange,
     * setViewModel or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 0x4000 rather than ORing it in. Every mask in executeBindings
     * includes this bit, so the next pass reloads all values and reattaches all listeners.
     * requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * index is the slot given to updateRegistration: 0 email error, 1 phone error, 2 save success,
     * 3 generic error shown, 4 email, 5 phone, 6 referral code, 7 password, 8 last name, 9 first
     * name, 10 generic message, 11 password visible, 12 password error. The cast matches the
     * observable type registered in that slot, and indexes outside 0 to 12 return false.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int type) {
        switch (index) {
            case 0:
                return this.markField0Dirty((ObservableField) object, type);
            case 1:
                return this.markField1Dirty((ObservableField) object, type);
            case 2:
                return this.markField2Dirty((ObservableBoolean) object, type);
            case 3:
                return this.markField3Dirty((ObservableBoolean) object, type);
            case 4:
                return this.markField4Dirty((ObservableField) object, type);
            case 5:
                return this.markField5Dirty((ObservableField) object, type);
            case 6:
                return this.markField6Dirty((ObservableField) object, type);
            case 7:
                return this.markField7Dirty((ObservableField) object, type);
            case 8:
                return this.markField8Dirty((ObservableField) object, type);
            case 9:
                return this.markField9Dirty((ObservableField) object, type);
            case 10:
                return this.markField10Dirty((ObservableField) object, type);
            case 11:
                return this.markField11Dirty((ObservableBoolean) object, type);
            case 12:
                return this.markField12Dirty((ObservableField) object, type);
            default:
                return false;
        }
    }

    /**
     * Each markFieldNDirty sets bit 1 << N; for example slot 0 sets 1, slot 4 sets 16 and slot 12
     * sets 4096. It returns true only when type is 0; any other type leaves the flags unchanged
     * and returns false.
     */
    public final boolean markField0Dirty(ObservableField<EnumMessage> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField1Dirty(ObservableField<EnumMessage> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField2Dirty(ObservableBoolean field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField3Dirty(ObservableBoolean field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField4Dirty(ObservableField<String> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField5Dirty(ObservableField<String> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField6Dirty(ObservableField<String> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField7Dirty(ObservableField<String> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField8Dirty(ObservableField<String> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField9Dirty(ObservableField<String> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField10Dirty(ObservableField<String> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean markField11Dirty(ObservableBoolean field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 12's bit 4096 (0x1000) is the one the 0x7000 masks in executeBindings test alongside
     * 0x2000 and 0x4000.
     */
    public final boolean markField12Dirty(ObservableField<EnumMessage> field, int type) {
        if (type == 0) {
            synchronized (this) {
                dirtyFlags |= 4096L;
                return true;
            }
        } else {
            return false;
        }
    }


    /**
     * Copies and clears the flags under the lock. For each slot whose own bit, 0x2000 or 0x4000 is
     * set, it re-reads the observable from the current view model, re-registers it so later
     * changes reach onFieldChange, and reads its value. The views are updated only after all reads
     * are done, and changes arriving during the pass set fresh bits that a later pass handles.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        EnumMessage emailErrorValue = null;
        EnumMessage phoneErrorValue = null;
        String GenericMessage = null;
        EnumMessage passwordErrorValue = null;
        String firstNameValue = null;
        CommonErrorType errorType = null;
        String lastNameValue = null;
        String phoneValue = null;
        String passwordValue = null;
        String ReferalValue = null;
        String emailAddressValue = null;
        boolean passwordVisibleValue = false;
        boolean isVisible = false;
        boolean saveSuccessValue = false;
        boolean passwordErrorMatchesState = false;

        String passwordToggleDescription = null;

        // Snapshot and reset happen under one lock, so a bit set by another thread lands either in
        // this pass or the next, never neither.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every block in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        SignUpViewModel passwordViewModelLocal = this.viewModel;

        // 0x7fff covers the thirteen slot bits plus 0x2000 and 0x4000. If none is set, every value
        // keeps its null or false default.
        if ((0x7fffL & dirtyFlags) != 0) {
            // 0x6001 = 0x4000 | 0x2000 | 0x1, so this runs on a full rebind, a new view model or a
            // change in slot 0. For flags of 0x10 alone (the email text changed), it is skipped
            // and emailLayout is left untouched.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<EnumMessage> emailError = null;
                if ((passwordViewModelLocal) != null) {
                    emailError = passwordViewModelLocal.getEmailError();
                }
                updateRegistration(0, emailError);
                if ((emailError) != null) {
                    emailErrorValue = emailError.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<EnumMessage> phoneError = null;
                if ((passwordViewModelLocal) != null) {
                    phoneError = passwordViewModelLocal.getPhoneError();
                }
                updateRegistration(1, phoneError);
                if ((phoneError) != null) {
                    phoneErrorValue = phoneError.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableBoolean saveSuccess = null;
                if ((passwordViewModelLocal) != null) {
                    saveSuccess = passwordViewModelLocal.getSaveSuccess();
                }
                updateRegistration(2, saveSuccess);
                if ((saveSuccess) != null) {
                    saveSuccessValue = saveSuccess.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableBoolean genericErrorShown = null;
                if ((passwordViewModelLocal) != null) {
                    genericErrorShown = passwordViewModelLocal.getGenericErrorShown();
                }
                updateRegistration(3, genericErrorShown);
                if ((genericErrorShown) != null) {
                    isVisible = genericErrorShown.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> email3 = null;
                if ((passwordViewModelLocal) != null) {
                    email3 = passwordViewModelLocal.getEmail();
                }
                updateRegistration(4, email3);
                if ((email3) != null) {
                    emailAddressValue = email3.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> phone = null;
                if ((passwordViewModelLocal) != null) {
                    phone = passwordViewModelLocal.getPhone();
                }
                updateRegistration(5, phone);
                if ((phone) != null) {
                    phoneValue = phone.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> referralCode = null;
                if ((passwordViewModelLocal) != null) {
                    referralCode = passwordViewModelLocal.getReferralCode();
                }
                updateRegistration(6, referralCode);
                if ((referralCode) != null) {
                    ReferalValue = referralCode.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> password = null;
                if ((passwordViewModelLocal) != null) {
                    password = passwordViewModelLocal.getPassword();
                }
                updateRegistration(7, password);
                if ((password) != null) {
                    passwordValue = password.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> lastName = null;
                if ((passwordViewModelLocal) != null) {
                    lastName = passwordViewModelLocal.getLastName();
                }
                updateRegistration(8, lastName);
                if ((lastName) != null) {
                    lastNameValue = lastName.get();
                }
            }
            // 0x7000 = 0x4000 | 0x2000 | 0x1000. getState is read here but has no registration
            // slot, so this block reruns only for slot 12, a new view model or a full rebind.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<EnumMessage> observed = null;
                if ((passwordViewModelLocal) != null) {
                    errorType = passwordViewModelLocal.getState();
                    observed = passwordViewModelLocal.getPasswordError();
                }
                updateRegistration(12, observed);
                // With no view model, both passwordErrorValue and errorType stay null, so the
                // equality below is true and the hint is shown.
                if ((observed) != null) {
                    passwordErrorValue = observed.get();
                }

                // the hint is shown only while the password error is this particular state
                passwordErrorMatchesState = ((passwordErrorValue) == (errorType));
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> firstName = null;
                if ((passwordViewModelLocal) != null) {
                    firstName = passwordViewModelLocal.getFirstName();
                }
                updateRegistration(9, firstName);
                if ((firstName) != null) {
                    firstNameValue = firstName.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> genericErrorMessage = null;
                if ((passwordViewModelLocal) != null) {
                    genericErrorMessage = passwordViewModelLocal.getGenericErrorMessage();
                }
                updateRegistration(10, genericErrorMessage);
                if ((genericErrorMessage) != null) {
                    GenericMessage = genericErrorMessage.get();
                }
            }
            // 0x6800 = 0x4000 | 0x2000 | 0x800 (slot 11). The label for the toggle is picked here,
            // so it is computed in the same pass as the flag it depends on.
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableBoolean passwordVisible = null;
                if ((passwordViewModelLocal) != null) {
                    passwordVisible = passwordViewModelLocal.getPasswordVisible();
                }
                updateRegistration(11, passwordVisible);
                if ((passwordVisible) != null) {
                    passwordVisibleValue = passwordVisible.get();
                }

                if ((dirtyFlags & 0x6800L) != 0) {
                    if (passwordVisibleValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // True selects the show_password string and false the hide_password string; with
                // no view model the flag is false.
                if (passwordVisibleValue) {
                    passwordToggleDescription = passwordToggle.getResources().getString(com.EvviRex.pt.R.string.show_password);
                } else {
                    passwordToggleDescription = passwordToggle.getResources().getString(com.EvviRex.pt.R.string.hide_password);
                }
            }
        }

        // listeners and typefaces are set up only on the first binding pass
        if ((dirtyFlags & 0x4000L) != 0) {
            // firstButton goes to onClick case 7 (emitNavigateHome), secondButton to case 6
            // (submitSignUp) and passwordToggle to case 5 (togglePasswordVisibility). This block
            // runs again after any later invalidateAll and reattaches the same listener objects.
            firstButton.setOnClickListener(thirdClickListener);
            secondButton.setOnClickListener(firstClickListener);
            passwordToggle.setOnClickListener(secondClickListener);

            // Only three inputs get focus listeners: email (case 3), password (case 4) and phone
            // (case 1). The name and referral inputs get none.
            firstInput.setOnFocusChangeListener(thirdFocusListener);

            TextBinder.bindTextWatcher(firstInput, null, null, null, firstListener);

            secondInput.setOnFocusChangeListener(secondFocusListener);

            TextBinder.bindTextWatcher(secondInput, null, null, null, secondListener);
            TextBinder.bindTextWatcher(thirdInput, null, null, null, thirdListener);
            TextBinder.bindTextWatcher(fourthInput, null, null, null, fourthListener);
            TextBinder.bindTextWatcher(fifthInput, null, null, null, fifthListener);
            this.sixthInput.setOnFocusChangeListener(firstFocusListener);

            // The phone input is the only one given textWatcher besides its own
            // AttributeChangeListener.
            TextBinder.bindTextWatcher(sixthInput, null, textWatcher, null, sixthListener);

            // Applied to all six input layouts on every full rebind.
            TextInputExtensionsKt.setTypeface(emailLayout, true);
            TextInputExtensionsKt.setTypeface(firstNameLayout, true);
            TextInputExtensionsKt.setTypeface(lastNameLayout, true);
            TextInputExtensionsKt.setTypeface(passwordLayout, true);
            TextInputExtensionsKt.setTypeface(phoneLayout, true);
            TextInputExtensionsKt.setTypeface(referralLayout, true);

        }

        // secondButton, wired to submitSignUp, is enabled only while saveSuccess is true; with no
        // view model it is disabled.
        if ((dirtyFlags & 0x6004L) != 0) {
            secondButton.setEnabled(saveSuccessValue);
        }

        // The toggle state, the password masking and the content description all come from one
        // snapshot value, so within a pass they cannot disagree.
        if ((dirtyFlags & 0x6800L) != 0) {
            boolean passwordVisibleBool = passwordVisibleValue;

            TextViewExtensions.showPassword(passwordToggle, passwordVisibleBool);
            InputFormatters.textInputShowPassword(secondInput, passwordVisibleBool);


            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                passwordToggle.setContentDescription(passwordToggleDescription);
            }
        }


        // Each input is written only when its own slot, 0x2000 or 0x4000 is set. For example,
        // typing a first name sets 0x200, which matches only the 0x6200 block and rewrites the
        // first name input alone.
        if ((dirtyFlags & 0x6010L) != 0) {
            TextBinder.setText(firstInput, emailAddressValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextBinder.setText(secondInput, passwordValue);
        }

        if ((dirtyFlags & 0x6040L) != 0) {
            TextBinder.setText(thirdInput, ReferalValue);
        }

        if ((dirtyFlags & 0x6200L) != 0) {
            TextBinder.setText(fourthInput, firstNameValue);
        }

        if ((dirtyFlags & 0x6100L) != 0) {
            TextBinder.setText(fifthInput, lastNameValue);

        }

        if ((dirtyFlags & 0x6020L) != 0) {
            TextBinder.setText(sixthInput, phoneValue);
        }
        // The hint and the password error text both depend on slot 12, so they always update in
        // the same pass.
        if ((dirtyFlags & 0x7000L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(passwordHint, passwordErrorMatchesState);
            TextInputExtensionsKt.showErrorMessage(passwordLayout, passwordErrorValue);

        }

        // The container's visibility (slot 3) and its message text (slot 10) come from separate
        // slots and can change in different passes.
        if ((dirtyFlags & 0x6008L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(genericErrorContainer, isVisible);
        }
        // A null error value, as when no view model is set, is passed straight to
        // showErrorMessage.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextInputExtensionsKt.showErrorMessage(emailLayout, emailErrorValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextInputExtensionsKt.showErrorMessage(phoneLayout, phoneErrorValue);
        }

        if ((dirtyFlags & 0x6400L) != 0) {
            TextBinder.setText(firstText, GenericMessage);
        }
    }

    /**
     * Only variable id 59 is accepted, the same id setViewModel reports through
     * notifyPropertyChanged. A non-SignUpViewModel object throws ClassCastException, and other ids
     * return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setViewModel((SignUpViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is assigned before the lock, then 0x2000 is ORed in so the next pass re-reads
     * every slot from the new model. 0x4000 is not set, so listeners are not reattached; they need
     * no rewiring because each reads this.viewModel when it fires.
     */
    @Override
    public void setViewModel(SignUpViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * sourceId matches the ids given to the ClickHandler instances in the constructor. Unknown ids
     * and a null view model do nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 5: {
                SignUpViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {
                    viewModel.togglePasswordVisibility();
                }
                break;
            }
            case 7: {
                SignUpViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {
                    viewModel.emitNavigateHome();
                }
                break;
            }
            case 6: {
                SignUpViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {
                    viewModel.submitSignUp();
                }
                break;
            }
        }
    }

    /**
     * sourceId is not checked, and textWatcher (id 2) is the only TextChangeHandler built here.
     * The changed text and the last int argument are forwarded to onEditorAction; with no view
     * model nothing happens.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence charSequence, int offsetStart, int offsetBefore, int offsetAfter) {
        SignUpViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != null;
        if (viewModelNotNull) {
            viewModel.onEditorAction(charSequence, offsetAfter);
        }
    }

    /**
     * hasFocus is passed through unchanged, so each validate call runs both when the field gains
     * focus and when it loses it. Ids other than 1, 3 and 4 are ignored.
     */
    @Override
    public final void onFocusChanged(int sourceId, View view, boolean hasFocus) {
        switch (sourceId) {
            case 4: {
                SignUpViewModel currentViewModel = this.viewModel;


                if ((currentViewModel) != null) {
                    currentViewModel.validatePassword(hasFocus);
                }
                break;
            }
            case 3: {
                SignUpViewModel currentViewModel = this.viewModel;
                boolean isViewModelAvailable = (currentViewModel) != null;

                if (isViewModelAvailable) {
                    currentViewModel.validateEmail(hasFocus);
                }
                break;
            }
            case 1: {

                SignUpViewModel currentViewModel = this.viewModel;


                if ((currentViewModel) != null) {
                    currentViewModel.validatePhone(hasFocus);
                }
                break;
            }
        }
    }
}
