/*
 * Shows one option group from a SelectionViewModel in an OptionChooser, with the group's
 * description as the title. setSelectionViewModel sets 0x1 and requests a rebind. executeBindings
 * takes and clears the flags, reads the current value of getItemsState once, and passes it with a
 * refresh callback to bindOptionGroup. The items state is read but not registered, so a later
 * change to it reaches the views only after the view model is set again or invalidateAll runs. The
 * done button is mapped but gets no listener here.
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
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.ui.views.optionchooser.OptionChooser;

/**
 * Binds the nested-modifier sheet: the chooser shows the group held by the selection view model.
 * Dirty bits: 0x1 selectionViewModel, 0x2 a full rebind.
 */
public class BottomSheetNestedModifierBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView title;
    public final OptionChooser optionChooser;
    public final Button doneButton;
    // variables
    protected SelectionViewModel selectionViewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public BottomSheetNestedModifierBinding(DataBindingComponent bindingComponent, View view) {
        // Four views at indices 0 to 3 are mapped; the count must cover the highest index cast
        // below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public BottomSheetNestedModifierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is registered for change events and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.optionChooser = (OptionChooser) bindings[2];
        this.doneButton = (Button) bindings[3];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.optionChooser.setTag(null);
        this.doneButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BottomSheetNestedModifierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_nested_modifier, root, attachToRoot);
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
            // Assigning 0x2 drops a pending 0x1, which is harmless because executeBindings only
            // checks for nonzero.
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
        return false;
    }

    public SelectionViewModel getSelectionViewModel() {
        return selectionViewModel;
    }

    public void setSelectionViewModel(SelectionViewModel selectionViewModel) {
        this.selectionViewModel = selectionViewModel;
        synchronized (this) {
            // The OR keeps a pending full-rebind bit, giving 0x3 when both are waiting.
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
        SelectionViewModel selectionViewModel = this.selectionViewModel;
        if (dirtyFlags != 0L) {
            // With no view model or no current value, the group is null. That blanks the title and
            // hands null to bindOptionGroup.
            DetailViewModel.OptionGroupUI group = selectionViewModel != null ? selectionViewModel.getItemsState().getValue() : null;
            this.title.setText(group != null ? group.getDescription() : null);
            // The callback exists only when a view model is present. It calls refreshSelection and
            // returns Unit because bindOptionGroup takes a Kotlin function. It captures the local
            // copy, so it keeps pointing at the view model of this pass. The last argument is
            // always null here.
            OptionGroupBindingsKt.bindOptionGroup(this.optionChooser, group, selectionViewModel == null ? null : () -> { selectionViewModel.refreshSelection(); return kotlin.Unit.INSTANCE; }, null);
        }
    }
}
