/*
 * Holds the icon and title views of the password-reset confirmation layout for a subclass to bind;
 * the constructor passes the binding component, root and local field count to ViewDataBinding and
 * then stores both views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_confirm_password_reset; ConfirmDialogBinding is its implementation.
 */
public abstract class FragmentConfirmPasswordResetBinding extends ViewDataBinding {
    public final ImageView confirmIcon;
    public final TextView confirmTitle;

    protected FragmentConfirmPasswordResetBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView confirmIcon, TextView confirmTitle) {
        super(bindingComponent, root, localFieldCount);
        this.confirmIcon = confirmIcon;
        this.confirmTitle = confirmTitle;
    }
}
