/*
 * Binds a three-view sheet whose two buttons forward taps to a DeleteConfirmationViewModel. Each
 * button gets a ClickHandler carrying a source id, 1 for yes and 2 for no, which calls back into
 * onClick. onClick reads the current view model at tap time, so the listeners are attached once,
 * on the first pass, and never replaced. Setting the view model only marks a dirty bit and
 * schedules a pass, because nothing on screen is drawn from it.
 */
package com.EvviRex.pt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ClickHandler;
import unnamed.DeleteConfirmationViewModel;

/**
 * Binds the camera permission sheet: yes and no send the view model's yes and no events.
 */
public class BottomSheetCameraPermissionRequestBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final Button btnYes;
    public final Button btnNo;
    public final View.OnClickListener btnYesClickListener;
    public final View.OnClickListener btnNoClickListener;
    protected DeleteConfirmationViewModel mViewModel;
    // 0x1 the viewModel, 0x2 the full rebind
    public long mDirtyFlags = -1L;

    public BottomSheetCameraPermissionRequestBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three tagged views into an array in tag order: index 0 the root
        // layout, 1 yes, 2 no. The count must be the highest index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BottomSheetCameraPermissionRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this layout registers no observable fields, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnYes = (Button) bindings[1];
        this.btnYes.setTag(null);
        this.btnNo = (Button) bindings[2];
        this.btnNo.setTag(null);
        setRootTag(root);
        // Created after the views are cast and before invalidateAll, so the first pass has
        // listeners to attach.
        this.btnYesClickListener = new ClickHandler(this, 1);
        this.btnNoClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: the full-rebind bit alone covers the view-model bit,
            // and it replaces the all-ones start value.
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
        if (variableId == 59) {
            setViewModel((DeleteConfirmationViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DeleteConfirmationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so a set that arrives
            // during a pass leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public DeleteConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnYes.setOnClickListener(btnYesClickListener);
            this.btnNo.setOnClickListener(btnNoClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        DeleteConfirmationViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                // A tap before any view model is set, or after it is set to null, does nothing.
                if (viewModel != null) {
                    viewModel.sendYesEvent();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.sendNoEvent();
                }
                break;
        }
    }
}
