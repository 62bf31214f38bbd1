/*
 * Keeps a tip text field and a TipViewModel's tipInput in sync in both directions and wires the
 * apply button. setViewModel sets 0x1. executeBindings registers tipInput in slot 0, writes its
 * value into the field only when the text differs, installs a text watcher that copies typed text
 * back into tipInput, and sets the apply listener. A set on tipInput reaches onFieldChange, which
 * marks the binding dirty and schedules another pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the custom tip sheet: the amount field shows the tip typed so far. Dirty bits: 0x1
 * viewModel, 0x2 a full rebind.
 */
public class BottomSheetTipBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView title;
    public final TextInputLayout tipLayout;
    public final TextInputEditText tipInput;
    public final Button applyButton;
    // variables
    protected TipViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public BottomSheetTipBinding(DataBindingComponent bindingComponent, View view) {
        // Five views at indices 0 to 4 are mapped; the count must cover the highest index cast
        // below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public BottomSheetTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the view model's tipInput.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.tipLayout = (TextInputLayout) bindings[2];
        this.tipInput = (TextInputEditText) bindings[3];
        this.applyButton = (Button) bindings[4];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.tipLayout.setTag(null);
        this.tipInput.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BottomSheetTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_tip, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; executeBindings only checks for nonzero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every registered observable feeds the same pass, so any change asks for a full rebind.
        synchronized (this) {
            // Returning true below makes the base schedule the pass that this bit enables.
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    public TipViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(TipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps a pending 0x2, so both pending gives 0x3.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TipViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            // The local tipInput is the ObservableField. The EditText is always reached as
            // this.tipInput.
            ObservableField<String> tipInput = viewModel != null ? viewModel.getTipInput() : null;
            // Registering slot 0 routes later sets on this field to onFieldChange; a null field
            // drops the registration.
            updateRegistration(0, tipInput);
            String tip = tipInput != null ? tipInput.get() : null;
            // Without this check the loop would keep going. Typing sets tipInput through the
            // watcher, which triggers a pass, and writing identical text back would replace the
            // field's content mid-edit and fire the watcher again. A null value leaves the field
            // untouched.
            if (tip != null && !tip.contentEquals(this.tipInput.getText())) {
                this.tipInput.setText(tip);
            }
            if (viewModel != null) {
                // The typed amount goes back to the view model, and apply sets it on the basket.
                TextBinder.setTextWatcher(this.tipInput, null, null, null, () -> tipInput.set(TextBinder.getText(this.tipInput)));
                // The listener captures this pass's view model, so addTip goes to it until a later
                // pass replaces the listener.
                this.applyButton.setOnClickListener(v -> viewModel.addTip());
            }
        }
    }
}
