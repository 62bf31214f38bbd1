/*
 * Sends the three buttons of a terms sheet to a DialogEventViewModel through one ClickHandler per
 * button, each tagged with a source id. The constructor passes the buttons to the abstract base
 * and builds the handlers before invalidateAll; the first pass attaches them. onClick then
 * switches on the id to fire the matching signal. The handlers read mViewModel only when clicked,
 * so setViewModel changes where clicks go without attaching new listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the terms sheet's three buttons to the dialog view model: accept fires the pickup
 * signal, reading the terms the delivery signal, cancel the curbside signal.
 */
public class BottomSheetTermsAndConditionsBinding extends BottomSheetTermsAndConditonsBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final View.OnClickListener acceptClickListener;
    public final View.OnClickListener termsClickListener;
    public final View.OnClickListener cancelClickListener;
    // 0x1 the view model, 0x2 the full rebind
    public long mDirtyFlags = -1L;

    public BottomSheetTermsAndConditionsBinding(DataBindingComponent bindingComponent, View root) {
        // Four views at indices 0 to 3: the root and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BottomSheetTermsAndConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The buttons at indices 1 to 3 must go through the super call because
        // the base stores them in final fields.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnYes.setTag(null);
        this.btnNo.setTag(null);
        this.btnCancel.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 are the cases in onClick. The handlers are final fields, so they are
        // built here, before the first pass needs them.
        this.acceptClickListener = new ClickHandler(this, 1);
        this.termsClickListener = new ClickHandler(this, 2);
        this.cancelClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings acts on, so this is what gets the listeners
            // attached.
            mDirtyFlags = 0x2L;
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
        // Matches the id sent by notifyPropertyChanged in setViewModel. Another type under id 59
        // fails the cast.
        if (variableId == 59) {
            setViewModel((DialogEventViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DialogEventViewModel viewModel) {
        // Writes the base's protected field, so the base getViewModel and onClick both see the new
        // value.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 on its own makes the next pass do nothing, since executeBindings tests only 0x2.
            // The handlers pick up the new view model at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is read, so no field can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mViewModel at click time, so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnYes.setOnClickListener(acceptClickListener);
            this.btnNo.setOnClickListener(termsClickListener);
            this.btnCancel.setOnClickListener(cancelClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        DialogEventViewModel viewModel = mViewModel;
        // A click before a view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 3 matches no case, so nothing fires.
        switch (sourceId) {
            case 1:
                viewModel.firePickupSignal();
                break;
            case 2:
                viewModel.fireDeliverySignal();
                break;
            case 3:
                viewModel.fireCurbsideSignal();
                break;
        }
    }
}
