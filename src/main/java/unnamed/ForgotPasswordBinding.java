/*
 * Abstract base of the forgot-password binding. It holds the layout's views, set once by the
 * constructor, and the view model reference, while setting the view model is left to the
 * implementation.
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
 * Binding of fragment_forgot_password; FragmentForgotPasswordBinding is its implementation.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final Button button;
    public final View divider;
    public final ConstraintLayout view1;
    public final ImageView ivErrorAlert;
    public final View mailIcon;
    public final TextInputLayout layout;
    public final TextView tvErrorMessage;
    public final TextView text;
    public final TextView text2;

    /**
     * Nothing in this class writes it; getViewModel only reads it, so it stays null until the
     * implementation's setViewModel stores a value.
     */
    protected ForgotPasswordViewModel forgotPasswordViewModel;

    protected ForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount, Button button,
            View divider, ConstraintLayout view1, ImageView ivErrorAlert, View mailIcon, TextInputLayout layout,
            TextView tvErrorMessage, TextView text, TextView text2) {
        // localFieldCount, passed by the implementation, sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.divider = divider;
        this.view1 = view1;
        this.ivErrorAlert = ivErrorAlert;
        this.mailIcon = mailIcon;
        this.layout = layout;
        this.tvErrorMessage = tvErrorMessage;
        this.text = text;
        this.text2 = text2;
    }

    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

    public ForgotPasswordViewModel getViewModel() {
        return forgotPasswordViewModel;
    }
}
