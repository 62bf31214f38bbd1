/*
 * Binds the curbside location dialog. The constructor stores the layout's button, images, texts
 * and divider as final fields, and the CurbsideLocationViewModel is kept in mViewModel. A concrete
 * subclass implements setViewModel and is expected to fill mViewModel, because getViewModel only
 * reads that field back.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_curbside_location_dialog binding: the curbside location prompt and its view
 * model.
 */
public abstract class BaseCurbsideBinding extends ViewDataBinding {
    public final Button dismissButton;

    public final ImageView permissionIcon;

    public final ImageView locationImage;

    public final TextView messageText;

    public final TextView titleText;

    public final TextView permissionText;

    public final View divider;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel never creates one.
     */
    protected CurbsideLocationViewModel mViewModel;

    protected BaseCurbsideBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button dismissButton, ImageView permissionIcon, ImageView locationImage, TextView messageText,
            TextView titleText, TextView permissionText, View divider) {
        // The binding component, root view and local field count go to ViewDataBinding first, and
        // only then are the view fields assigned.
        super(bindingComponent, root, localFieldCount);
        this.dismissButton = dismissButton;
        this.permissionIcon = permissionIcon;
        this.locationImage = locationImage;
        this.messageText = messageText;
        this.titleText = titleText;
        this.permissionText = permissionText;
        this.divider = divider;
    }

    public abstract void setViewModel(CurbsideLocationViewModel viewModel);

    public CurbsideLocationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
