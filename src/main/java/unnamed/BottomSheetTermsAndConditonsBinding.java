/*
 * Holds the three buttons and the DialogEventViewModel field shared with its subclass.
 * setViewModel is left abstract so the implementation can set its own dirty bit and request a
 * rebind. The buttons arrive through the constructor because the fields are final and set once.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bottom_sheet_terms_and_conditons; BottomSheetTermsAndConditionsBinding is its
 * implementation.
 */
public abstract class BottomSheetTermsAndConditonsBinding extends ViewDataBinding {
    public final Button btnYes;
    public final Button btnNo;
    public final Button btnCancel;

    protected DialogEventViewModel mViewModel;

    protected BottomSheetTermsAndConditonsBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnYes, Button btnNo, Button btnCancel) {
        super(bindingComponent, root, localFieldCount);
        this.btnYes = btnYes;
        this.btnNo = btnNo;
        this.btnCancel = btnCancel;
    }

    public abstract void setViewModel(DialogEventViewModel viewModel);

    public DialogEventViewModel getViewModel() {
        return mViewModel;
    }
}
