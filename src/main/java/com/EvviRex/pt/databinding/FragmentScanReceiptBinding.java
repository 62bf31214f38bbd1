/*
 * Binds the receipt scanning screen to a ScanReceiptViewModel and a ToolbarViewModel. Three click
 * handlers, source 1 submit, 2 enter manually and 3 the toolbar icon, go through onClick. A text
 * watcher writes the typed barcode back into the view model. The handlers and the watcher are
 * attached only on the full-rebind pass. Each pass registers eight observables: the four toolbar
 * fields in slots 0 to 3, and the barcode text, scan mode, error and scanner visibility in slots 4
 * to 7. A change to any of them sets bit 1 << slot and schedules a pass that re-applies
 * everything.
 */
package com.EvviRex.pt.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import unnamed.ClickHandler;
import unnamed.EnumMessage;
import unnamed.ScanReceiptViewModel;
import unnamed.TextBinder;
import unnamed.TextInputExtensionsKt;
import unnamed.ToolbarViewModel;
import unnamed.ViewVisibilityUtils;

/**
 * Binds the receipt scan: its toolbar to ToolbarViewModel (title, colours, navigation icon that
 * fires the close event); the camera preview while the scanner is visible; in scan mode the typed
 * barcode, two-way with the view model, its inline error and the submit button that validates it;
 * otherwise the button that switches to typing it in.
 */
public class FragmentScanReceiptBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    public final LinearLayout enterManuallyLayout;
    public final TextInputLayout barcodeTextInput;
    public final TextInputEditText barcodeTextEditText;
    public final Button submitButton;
    public final Button enterManuallyButton;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final CodeScannerView scannerView;
    public final View.OnClickListener submitButtonClickListener;
    public final View.OnClickListener enterManuallyButtonClickListener;
    public final View.OnClickListener toolbarClickListener;
    protected ScanReceiptViewModel mViewModel;
    protected ToolbarViewModel mToolbarViewModel;
    // 0x1 title, 0x2 titleColor, 0x4 backgroundResource, 0x8 navigationIcon, 0x10 barcodeText, 0x20 scanModeEnabled, 0x40 scanErrorState, 0x80 scannerVisible, 0x100 the viewModel, 0x200 the toolbarViewModel, 0x400 the full rebind
    public long mDirtyFlags = -1L;

    // Writes the typed barcode back into the view model.
    public final InverseBindingListener barcodeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            ScanReceiptViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The written text changes barcodeText, whose slot 4 registration schedules a pass
                // that sets that text back into the field.
                viewModel.getBarcodeText().set(TextBinder.getTextString(barcodeTextEditText));
            }
        }
    };

    public FragmentScanReceiptBinding(DataBindingComponent bindingComponent, View root) {
        // Nine tagged views in tag order, from the root at 0 to the scanner preview at 8; there
        // are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentScanReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, one for each updateRegistration id 0 to 7.
        super(bindingComponent, root, 8);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.enterManuallyLayout = (LinearLayout) bindings[1];
        this.enterManuallyLayout.setTag(null);
        this.barcodeTextInput = (TextInputLayout) bindings[2];
        this.barcodeTextInput.setTag(null);
        this.barcodeTextEditText = (TextInputEditText) bindings[3];
        this.barcodeTextEditText.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.enterManuallyButton = (Button) bindings[5];
        this.enterManuallyButton.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.toolbar.setTag(null);
        this.toolbarTitle = (TextView) bindings[7];
        this.toolbarTitle.setTag(null);
        this.scannerView = (CodeScannerView) bindings[8];
        this.scannerView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which carries 0x400, attaches them.
        this.submitButtonClickListener = new ClickHandler(this, 1);
        this.enterManuallyButtonClickListener = new ClickHandler(this, 2);
        this.toolbarClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone suffices: every pass re-reads all eight fields, and this bit
            // additionally attaches the listeners and the watcher.
            mDirtyFlags = 0x400L;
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
        // 59 and 52 are the ids the two setters pass to notifyPropertyChanged; other ids return
        // false.
        if (variableId == 59) {
            setViewModel((ScanReceiptViewModel) variable);
            return true;
        }
        if (variableId == 52) {
            setToolbarViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ScanReceiptViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bits 0x100 and 0x200 only cause a pass, and every pass reads both view models
            // afresh.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public ScanReceiptViewModel getViewModel() {
        return mViewModel;
    }

    public void setToolbarViewModel(ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 8) {
            synchronized (this) {
                // For example, a change to scannerVisible in slot 7 sets 1L << 7 = 0x80; slots
                // outside 0 to 7 and nonzero field ids are ignored.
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
            // Reading and clearing under the lock means a field change that arrives mid-pass sets
            // its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        ScanReceiptViewModel viewModel = mViewModel;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x400L) != 0) {
            this.submitButton.setOnClickListener(submitButtonClickListener);
            this.enterManuallyButton.setOnClickListener(enterManuallyButtonClickListener);
            this.toolbar.setNavigationOnClickListener(toolbarClickListener);
            // The watcher is attached once, like the click listeners, because barcodeTextWatcher
            // itself looks up the view model when it fires.
            TextBinder.setTextWatcher(this.barcodeTextEditText, null, null, null, barcodeTextWatcher);
        }
        // With no toolbar view model all four fields are null, which clears slots 0 to 3, blanks
        // the title and removes the navigation icon.
        ObservableField<String> title = toolbarViewModel != null ? toolbarViewModel.getTitle() : null;
        updateRegistration(0, title);
        ObservableField<Integer> titleColor = toolbarViewModel != null ? toolbarViewModel.getTitleColor() : null;
        updateRegistration(1, titleColor);
        ObservableField<Integer> backgroundResource = toolbarViewModel != null ? toolbarViewModel.getBackgroundResource() : null;
        updateRegistration(2, backgroundResource);
        ObservableField<Drawable> navigationIcon = toolbarViewModel != null ? toolbarViewModel.getNavigationIcon() : null;
        updateRegistration(3, navigationIcon);
        TextBinder.setText(this.toolbarTitle, title != null ? title.get() : null);
        // A missing colour leaves the title's colour as it is.
        if (titleColor != null && titleColor.get() != null) {
            this.toolbarTitle.setTextColor(titleColor.get());
        }
        // A background of 0 keeps the toolbar's own.
        int background = backgroundResource != null ? ViewDataBinding.safeUnbox(backgroundResource.get()) : 0;
        if (background != 0) {
            this.toolbar.setBackgroundResource(background);
        }
        this.toolbar.setNavigationIcon(navigationIcon != null ? navigationIcon.get() : null);

        // With no view model, slots 4 to 7 are cleared and the barcode field is set to null.
        ObservableField<String> barcodeText = viewModel != null ? viewModel.getBarcodeText() : null;
        updateRegistration(4, barcodeText);
        ObservableBoolean scanModeEnabled = viewModel != null ? viewModel.getScanModeEnabled() : null;
        updateRegistration(5, scanModeEnabled);
        ObservableField<EnumMessage> scanErrorState = viewModel != null ? viewModel.getScanErrorState() : null;
        updateRegistration(6, scanErrorState);
        ObservableBoolean scannerVisible = viewModel != null ? viewModel.getScannerVisible() : null;
        updateRegistration(7, scannerVisible);
        TextBinder.setText(this.barcodeTextEditText, barcodeText != null ? barcodeText.get() : null);
        // The two views are shown in turn: scanModeEnabled true shows enterManuallyLayout and
        // hides the enter-manually button, while false, or no view model, does the reverse.
        boolean scanMode = scanModeEnabled != null && scanModeEnabled.get();
        ViewVisibilityUtils.setVisibleOrGone(this.enterManuallyLayout, scanMode);
        ViewVisibilityUtils.setVisibleOrGone(this.enterManuallyButton, !scanMode);
        // Unlike scan mode, a missing scanner flag counts as visible, so the preview shows until a
        // view model says otherwise.
        ViewVisibilityUtils.setVisibleOrGone(this.scannerView, scannerVisible == null || scannerVisible.get());
        // A null error state leaves any error already on the input in place.
        if (scanErrorState != null && scanErrorState.get() != null) {
            TextInputExtensionsKt.showErrorMessage(this.barcodeTextInput, scanErrorState.get());
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ScanReceiptViewModel viewModel = mViewModel;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        switch (sourceId) {
            case 1:
                // Submit asks the view model to validate the barcode that the watcher has already
                // written into barcodeText.
                if (viewModel != null) {
                    viewModel.validateBarcode();
                }
                break;
            case 2:
                // A tap with no view model set does nothing.
                if (viewModel != null) {
                    viewModel.enableScanMode();
                }
                break;
            case 3:
                // The navigation icon's tap reaches whichever toolbar view model is current at tap
                // time.
                if (toolbarViewModel != null) {
                    toolbarViewModel.emitCloseEvent();
                }
                break;
        }
    }
}
