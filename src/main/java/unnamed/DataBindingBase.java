/*
 * An abstract binding that keeps thirteen views of a sign-up form, together with a SignUpViewModel
 * field. The views are buttons, error indicators, a password toggle and hint, and six
 * TextInputLayouts. A subclass supplies the views and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_sign_up; PasswordFormBinding is its implementation.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final TextView passwordToggle;
    public final ImageView ivErrorAlert;
    public final TextView passwordHint;
    public final ConstraintLayout genericErrorContainer;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout referralLayout;
    public final TextView firstText;

    protected SignUpViewModel viewModel;

    /**
     * Arguments are stored in declaration order with no checks. Two Buttons, three TextViews and
     * six TextInputLayouts share types, so a subclass that swaps two of them still compiles but
     * wires the wrong views.
     */
    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, Button firstButton,
            Button secondButton, TextView passwordToggle, ImageView ivErrorAlert, TextView passwordHint,
            ConstraintLayout genericErrorContainer, TextInputLayout emailLayout, TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout, TextInputLayout passwordLayout, TextInputLayout phoneLayout,
            TextInputLayout referralLayout, TextView firstText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.passwordToggle = passwordToggle;
        this.ivErrorAlert = ivErrorAlert;
        this.passwordHint = passwordHint;
        this.genericErrorContainer = genericErrorContainer;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.referralLayout = referralLayout;
        this.firstText = firstText;
    }

    /**
     * getViewModel returns only the protected field, so it stays null until an implementation of
     * this setter assigns it.
     */
    public abstract void setViewModel(SignUpViewModel viewModel);

    public SignUpViewModel getViewModel() {
        return viewModel;
    }
}
