/*
 * Binds a ForgotPasswordViewModel to the forgot-password screen: it shows a description text and
 * an error message, switches several views between visible and gone, enables the button and sets
 * its label, and keeps the email field in step with the view model in both directions. Nine
 * observables from the view model are registered as local fields 0 to 8, each owning one bit from
 * 0x1 to 0x100 of mDirtyFlags; 0x200 marks a new view model and 0x400 a full refresh. A change
 * sets its bit and requests a rebind, and executeBindings takes and clears the flags under the
 * object's lock and updates only the views tied to set bits. Clicks on button and text2 return
 * through ClickHandler to onClick.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentForgotPasswordBinding extends ForgotPasswordBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Places four views found by id into slots 8 to 11 of the bindings array, which the second
        // constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mail_icon, 8);
        sViewsWithIds.put(R.id.iv_error_alert, 9);
        sViewsWithIds.put(R.id.tv_error_message, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    // Writes the edited text back into the view model's email field.
    public InverseBindingListener mEmailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current text as a String; if the view model or its email field
            // is null, the edit is dropped. Once local field 6 is registered, setting the field
            // marks bit 0x40 and schedules a rebind.
            String forgotPasswordViewModelEmailAndroidBind = TextViewBindingAdapter.getTextString(FragmentForgotPasswordBinding.this.mEmailEditText);

            final ForgotPasswordViewModel androidImplGetForgotPasswordViewModel = FragmentForgotPasswordBinding.this.forgotPasswordViewModel;
            final boolean androidImplGetForgotPasswordViewModelNull = androidImplGetForgotPasswordViewModel != null;

            if(androidImplGetForgotPasswordViewModelNull) {
                final ObservableField<String> forgotPasswordViewModelEmail = androidImplGetForgotPasswordViewModel.getEmail();
                if(forgotPasswordViewModelEmail != null) {
                    forgotPasswordViewModelEmail.set(forgotPasswordViewModelEmailAndroidBind);
                }
            }
        }
    };
    /**
     * Minus one sets every bit until the constructor's invalidateAll replaces it with 0x400.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;
    public final ConstraintLayout constraintLayout;
    public final TextInputEditText mEmailEditText;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 12 slots, indices 0 to 11, which the next constructor casts to each
        // view's type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, ids 0 to 8. Slots 0, 1 and 5 are not
        // passed here and are kept in this class's own fields below.
        super(bindingComponent, root, 9, (Button) bindings[6], (View) bindings[11], (ConstraintLayout) bindings[2], (ImageView) bindings[9],
                (View) bindings[8], (TextInputLayout) bindings[4], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[7]);
        // Clears the tag that mapBindings used to locate each bound view.
        this.button.setTag(null);
        this.view1.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.mEmailEditText = (TextInputEditText) bindings[5];
        this.mEmailEditText.setTag(null);
        this.layout.setTag(null);
        this.text.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        // The ids come back in onClick: 2 leads to submitEmail and 1 to submitOrDismiss.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        // Marks everything dirty and requests the first rebind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; every mask tested in executeBindings
            // contains 0x400, so this one bit refreshes all views and also installs the listeners
            // and the email watcher.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches an updateRegistration call in executeBindings: 0 description text, 1
        // error type, 2 getFormVisible, 3 getPendingRetry, 4 generic error, 5 email valid, 6
        // email, 7 getSuccessVisible, 8 getResetVisible. Unknown ids return false and request no
        // rebind.
        switch (localFieldId) {
        case 0 :
            return onPrimaryModelChanged((ObservableField<DescriptionType>) object, fieldId);
        case 1 :
            return onSecondaryModelChanged((ObservableField<EnumMessage>) object, fieldId);
        case 2 :
            return onIsLoadingChanged((ObservableBoolean) object, fieldId);
        case 3 :
            return onIsEnabledChanged((ObservableBoolean) object, fieldId);
        case 4 :
            return onIsErrorChanged((ObservableBoolean) object, fieldId);
        case 5 :
            return onIsFocusedChanged((ObservableBoolean) object, fieldId);
        case 6 :
            return onEmailTextChanged((ObservableField<String>) object, fieldId);
        case 7 :
            return onIsValidChanged((ObservableBoolean) object, fieldId);
        case 8 :
            return onIsSubmitChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59, the same id setViewModel notifies, is accepted; any other id returns false
        // so the caller knows the variable was not taken.
        if (variableId == 59) {
            setViewModel((ForgotPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ForgotPasswordViewModel forgotPasswordViewModel) {
        this.forgotPasswordViewModel = forgotPasswordViewModel;
        synchronized (this) {
            // Bit 0x200 is in every mask from 0x601 to 0x700, so a new view model rereads all nine
            // observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final boolean onPrimaryModelChanged(ObservableField<DescriptionType> descriptionTextResourceText, int fieldId) {
        // Only fieldId 0 marks bit 0x1, the description text; any other id returns false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads forgotPasswordViewModel once and skips the call while it is null; id 1
        // comes from button and id 2 from text2.
        switch(sourceId) {
        case 1: {
            final ForgotPasswordViewModel androidImplGetForgotPasswordViewModel = forgotPasswordViewModel;
            final boolean androidImplGetForgotPasswordViewModelNull = androidImplGetForgotPasswordViewModel != null;
            if(androidImplGetForgotPasswordViewModelNull) {
                androidImplGetForgotPasswordViewModel.submitOrDismiss();
            }
            break;
        }
        case 2: {
            final ForgotPasswordViewModel androidImplGetForgotPasswordViewModelOne = forgotPasswordViewModel;
            final boolean androidImplGetForgotPasswordViewModelNullOne = androidImplGetForgotPasswordViewModelOne != null;
            if(androidImplGetForgotPasswordViewModelNullOne) {
                androidImplGetForgotPasswordViewModelOne.submitEmail();
            }
            break;
        }
        }
    }

    public final boolean onEmailTextChanged(ObservableField<String> emailString, int fieldId) {
        // Bit 0x40 is the email field, which refreshes the edit text under mask 0x640.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    public final boolean onSecondaryModelChanged(ObservableField<EnumMessage> errorType, int fieldId) {
        // Bit 0x2 is the error type, which drives showErrorMessage under mask 0x602.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onIsFocusedChanged(ObservableBoolean focused, int fieldId) {
        // Bit 0x20 comes from getEmailValid and drives whether button is enabled.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    public final boolean onIsLoadingChanged(ObservableBoolean loading, int fieldId) {
        // Bit 0x4 comes from getFormVisible and drives the visibility of layout.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles local field 7, registered to getSuccessVisible(). Its bit 0x80 drives mailIcon's
     * visibility.
     */
    public final boolean onIsValidChanged(ObservableBoolean emailValid, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    public final boolean onIsErrorChanged(ObservableBoolean genericError, int fieldId) {
        // Bit 0x10 is the generic error flag, which shows or hides view1.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    public final boolean onIsSubmitChanged(ObservableBoolean resetVisible, int fieldId) {
        // Bit 0x100 comes from getResetVisible and drives the button's label.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    public final boolean onIsEnabledChanged(ObservableBoolean formVisible, int fieldId) {
        // Bit 0x8 comes from getPendingRetry and shows or hides text2.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step lets a change during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DescriptionType primaryModelValue = null;
        EnumMessage errorTypeValue = null;
        String emailString = null;
        boolean pendingRetryValue = false;
        boolean genericErrorValue = false;
        boolean emailValidValue = false;
        boolean alertVisibleValue = false;
        boolean loadingValue = false;
        String buttonText = null;

        // Reading the field once makes every branch use the same view model even if setViewModel
        // runs meanwhile.
        final ForgotPasswordViewModel forgotPasswordViewModel = this.forgotPasswordViewModel;

        // 0x7ff covers all eleven bits from 0x1 to 0x400; when none is set, nothing is read or
        // updated.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is one observable's bit plus 0x600, so a new view model or a full refresh
            // rereads every observable. For example, a change to the error type alone gives flags
            // 0x2, so only the 0x602 branch and its view update run.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<DescriptionType> forgotPasswordViewModelDescriptionText = null;
                if(forgotPasswordViewModel != null) {
                    forgotPasswordViewModelDescriptionText = forgotPasswordViewModel.getDescriptionText();
                }
                // Re-registering moves the listener for local field 0 to the current observable,
                // or removes it when that observable is null.
                updateRegistration(0, forgotPasswordViewModelDescriptionText);
                if (forgotPasswordViewModelDescriptionText != null) {
                    primaryModelValue = forgotPasswordViewModelDescriptionText.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<EnumMessage> forgotPasswordViewModelErrorType = null;
                if(forgotPasswordViewModel != null) {
                    forgotPasswordViewModelErrorType = forgotPasswordViewModel.getErrorType();
                }
                updateRegistration(1, forgotPasswordViewModelErrorType);
                if (forgotPasswordViewModelErrorType != null) {
                    errorTypeValue = forgotPasswordViewModelErrorType.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean forgotPasswordViewModelLoading = null;
                if(forgotPasswordViewModel != null) {
                    // This branch reads getFormVisible, and its value decides whether layout is
                    // visible.
                    forgotPasswordViewModelLoading = forgotPasswordViewModel.getFormVisible();
                }
                updateRegistration(2, forgotPasswordViewModelLoading);
                if (forgotPasswordViewModelLoading != null) {
                    loadingValue = forgotPasswordViewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean forgotPasswordViewModelPendingRetry = null;
                if(forgotPasswordViewModel != null) {
                    forgotPasswordViewModelPendingRetry = forgotPasswordViewModel.getPendingRetry();
                }
                updateRegistration(3, forgotPasswordViewModelPendingRetry);
                if (forgotPasswordViewModelPendingRetry != null) {
                    pendingRetryValue = forgotPasswordViewModelPendingRetry.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean forgotPasswordViewModelGenericError = null;
                if(forgotPasswordViewModel != null) {
                    forgotPasswordViewModelGenericError = forgotPasswordViewModel.getGenericError();
                }
                updateRegistration(4, forgotPasswordViewModelGenericError);
                if (forgotPasswordViewModelGenericError != null) {
                    genericErrorValue = forgotPasswordViewModelGenericError.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean forgotPasswordViewModelEmailValid = null;
                if(forgotPasswordViewModel != null) {
                    forgotPasswordViewModelEmailValid = forgotPasswordViewModel.getEmailValid();
                }
                updateRegistration(5, forgotPasswordViewModelEmailValid);
                if (forgotPasswordViewModelEmailValid != null) {
                    emailValidValue = forgotPasswordViewModelEmailValid.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> forgotPasswordViewModelEmail = null;
                if(forgotPasswordViewModel != null) {
                    forgotPasswordViewModelEmail = forgotPasswordViewModel.getEmail();
                }
                updateRegistration(6, forgotPasswordViewModelEmail);
                if (forgotPasswordViewModelEmail != null) {
                    emailString = forgotPasswordViewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean forgotPasswordViewModelAlertVisible = null;
                if(forgotPasswordViewModel != null) {
                    forgotPasswordViewModelAlertVisible = forgotPasswordViewModel.getSuccessVisible();
                }
                updateRegistration(7, forgotPasswordViewModelAlertVisible);
                if (forgotPasswordViewModelAlertVisible != null) {
                    alertVisibleValue = forgotPasswordViewModelAlertVisible.get();
                }
            }
            // 0x700 is a resetVisible change (0x100), a new view model (0x200) or a full refresh
            // (0x400).
            long submitFlags = dirtyFlags & 0x700L;
            if (submitFlags != 0) {
                ObservableBoolean forgotPasswordViewModelResetVisible = null;
                if(forgotPasswordViewModel != null) {
                    forgotPasswordViewModelResetVisible = forgotPasswordViewModel.getResetVisible();
                }
                updateRegistration(8, forgotPasswordViewModelResetVisible);
                boolean resetVisibleValue = false;
                if (forgotPasswordViewModelResetVisible != null) {
                    resetVisibleValue = forgotPasswordViewModelResetVisible.get();
                }
                if (submitFlags != 0) {
                    dirtyFlags |= resetVisibleValue ? 4096L : 2048L;
                }
                Resources resources;
                int textRes;
                // When resetVisible is true the label is btn_submit; when it is false or the view
                // model is null it is sign_in, so this branch always sets one of those two
                // strings.
                if (resetVisibleValue) {
                    resources = this.button.getResources();
                    textRes = R.string.btn_submit;
                } else {
                    resources = this.button.getResources();
                    textRes = R.string.sign_in;
                }
                buttonText = resources.getString(textRes);
            }
        }

        // A null view model leaves emailValidValue false, which disables the button.
        if ((dirtyFlags & 0x620L) != 0) {
            this.button.setEnabled(emailValidValue);
        }
        // Runs only on a full refresh, so a new view model alone does not reattach the click
        // listeners, the email watcher or the typeface.
        if ((dirtyFlags & 0x400L) != 0) {
            this.button.setOnClickListener(mCallback1);
            // The before, on and after callbacks are null; only the inverse listener
            // mEmailTextWatcher is notified when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.mEmailEditText, null, null, null, mEmailTextWatcher);
            TextInputExtensionsKt.setTypeface(this.layout, true);
            this.text2.setOnClickListener(mCallback2);
        }
        // The label is written only when mask 0x700 fired, which is when buttonText was computed
        // above.
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.view1, genericErrorValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.mailIcon, alertVisibleValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // This update follows the listener setup above, so on a full refresh the email watcher
            // is already attached when the model's email is written in.
            TextViewBindingAdapter.setText(this.mEmailEditText, emailString);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // showErrorMessage receives null when no view model or error type is available.
            TextInputExtensionsKt.showErrorMessage(this.layout, errorTypeValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.layout, loadingValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // setResourceText receives null when no view model or description text is available.
            TextResourceKt.setResourceText(this.text, primaryModelValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.text2, pendingRetryValue);
        }
    }
}
