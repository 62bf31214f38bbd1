/*
 * Binds a confirmation screen that has a toolbar and a done button. Two click handlers, source 1
 * for done and 2 for the toolbar navigation icon, route through onClick, which reads the current
 * main or toolbar view model at tap time. Each pass re-registers the toolbar view model's title,
 * title colour, background and navigation icon in slots 0 to 3. A change to any of them marks its
 * bit and schedules another pass, which pushes all four onto the toolbar views.
 */
package com.EvviRex.pt.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import unnamed.ClearableEventViewModel;
import unnamed.ClickHandler;
import unnamed.TextBinder;
import unnamed.ToolbarViewModel;

/**
 * Binds the scan confirmation: its toolbar to ToolbarViewModel (title, colours, navigation icon that
 * fires the close event), the done button to the main view model's event.
 */
public class FragmentScanConfirmationBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag are found by mapBindings through this table and
     * placed at indexes 4 to 6, after the four tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmation_check_mark, 4);
        sViewsWithIds.put(R.id.confirmation_title, 5);
        sViewsWithIds.put(R.id.confirmation_message, 6);
    }

    public final ConstraintLayout mboundView0;
    public final Button confirmationDoneButton;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final ImageView confirmationCheckMark;
    public final TextView confirmationTitle;
    public final TextView confirmationMessage;
    public final View.OnClickListener confirmationDoneButtonClickListener;
    public final View.OnClickListener toolbarClickListener;
    protected ClearableEventViewModel mMainViewModel;
    protected ToolbarViewModel mToolbarViewModel;
    // 0x1 title, 0x2 titleColor, 0x4 backgroundResource, 0x8 navigationIcon, 0x10 the mainViewModel, 0x20 the toolbarViewModel, 0x40 the full rebind
    public long mDirtyFlags = -1L;

    public FragmentScanConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // Seven entries: the four tagged views at 0 to 3 and the three id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentScanConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, for the toolbar fields registered as 0 to 3.
        super(bindingComponent, root, 4);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmationDoneButton = (Button) bindings[1];
        this.confirmationDoneButton.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.toolbar.setTag(null);
        this.toolbarTitle = (TextView) bindings[3];
        this.toolbarTitle.setTag(null);
        // The id-only views keep their tags, since only tagged views carry a binding tag to clear.
        this.confirmationCheckMark = (ImageView) bindings[4];
        this.confirmationTitle = (TextView) bindings[5];
        this.confirmationMessage = (TextView) bindings[6];
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which carries 0x40, can attach them.
        this.confirmationDoneButtonClickListener = new ClickHandler(this, 1);
        this.toolbarClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x40 alone is enough: every pass re-reads all toolbar fields, and 0x40
            // additionally attaches the listeners.
            mDirtyFlags = 0x40L;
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
        // 31 and 52 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // declined with false.
        if (variableId == 31) {
            setMainViewModel((ClearableEventViewModel) variable);
            return true;
        }
        if (variableId == 52) {
            setToolbarViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setMainViewModel(ClearableEventViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized (this) {
            // Bit 0x10 only triggers a pass; otherwise the main view model is read only on a tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public ClearableEventViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public void setToolbarViewModel(ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                // The slot number picks the bit: for example, slot 2, backgroundResource, sets 1L
                // << 2 = 0x4, which matches the bit list above.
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
            mDirtyFlags = 0;
        }
        ClearableEventViewModel mainViewModel = mMainViewModel;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.confirmationDoneButton.setOnClickListener(confirmationDoneButtonClickListener);
        }
        // These lines run on every pass whatever bits are set; with no toolbar view model each
        // field is null, which clears its slot.
        ObservableField<String> title = toolbarViewModel != null ? toolbarViewModel.getTitle() : null;
        updateRegistration(0, title);
        ObservableField<Integer> titleColor = toolbarViewModel != null ? toolbarViewModel.getTitleColor() : null;
        updateRegistration(1, titleColor);
        ObservableField<Integer> backgroundResource = toolbarViewModel != null ? toolbarViewModel.getBackgroundResource() : null;
        updateRegistration(2, backgroundResource);
        ObservableField<Drawable> navigationIcon = toolbarViewModel != null ? toolbarViewModel.getNavigationIcon() : null;
        updateRegistration(3, navigationIcon);
        TextBinder.setText(this.toolbarTitle, title != null ? title.get() : null);
        // A null colour keeps the title's current colour instead of resetting it.
        if (titleColor != null && titleColor.get() != null) {
            this.toolbarTitle.setTextColor(titleColor.get());
        }
        // A background of 0 keeps the toolbar's own.
        int background = backgroundResource != null ? ViewDataBinding.safeUnbox(backgroundResource.get()) : 0;
        if (background != 0) {
            this.toolbar.setBackgroundResource(background);
        }
        // Unlike the colour and the background, a null icon is applied, which removes the
        // navigation icon.
        this.toolbar.setNavigationIcon(navigationIcon != null ? navigationIcon.get() : null);
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on the full-rebind pass; onClick source 2 then reaches whichever
            // toolbar view model is current.
            this.toolbar.setNavigationOnClickListener(toolbarClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ClearableEventViewModel mainViewModel = mMainViewModel;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        switch (sourceId) {
            case 1:
                // A tap before the main view model is set does nothing; otherwise the tap clears
                // its events.
                if (mainViewModel != null) {
                    mainViewModel.clearEvents();
                }
                break;
            case 2:
                if (toolbarViewModel != null) {
                    toolbarViewModel.emitCloseEvent();
                }
                break;
        }
    }
}
