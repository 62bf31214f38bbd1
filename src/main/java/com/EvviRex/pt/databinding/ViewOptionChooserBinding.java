/*
 * Shows one option group: a header with the group's description, a label stating how many choices
 * are allowed, and the list of options. Each setter stores its value, ORs its own dirty bit and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock and, when any
 * bit was set, rebinds every view from the three fields at once. setOptionGroupOnRecycler builds
 * the option list from the group, the listener and the ada flag; selectedRecycler is only mapped.
 */
package com.EvviRex.pt.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;
import com.jalroza.ui.views.optionchooser.OptionChooser;
import unnamed.DetailViewModel;
import unnamed.OptionGroupBindingsKt;

/**
 * Binds the option chooser view: the group's name, whether a choice is required, and its options.
 * Dirty bits: 0x1 group, 0x2 ada, 0x4 listener, 0x8 a full rebind.
 */
public class ViewOptionChooserBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView groupHeader;
    public final TextView minLabel;
    public final RecyclerView optionsRecycler;
    public final RecyclerView selectedRecycler;
    // variables
    protected DetailViewModel.OptionGroupUI group;
    protected Boolean ada;
    protected OptionChooser.OptionChooserListener listener;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ViewOptionChooserBinding(DataBindingComponent bindingComponent, View view) {
        // Five tagged views are collected, indexes 0 to 4, in the order the other constructor
        // casts them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ViewOptionChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so a change inside the group object is not shown
        // until a setter or invalidateAll runs again.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.groupHeader = (TextView) bindings[1];
        this.minLabel = (TextView) bindings[2];
        this.optionsRecycler = (RecyclerView) bindings[3];
        this.selectedRecycler = (RecyclerView) bindings[4];
        this.rootLayout.setTag(null);
        this.groupHeader.setTag(null);
        this.minLabel.setTag(null);
        this.optionsRecycler.setTag(null);
        this.selectedRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewOptionChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_option_chooser, root, attachToRoot);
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
            dirtyFlags = 0x8L;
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

    public DetailViewModel.OptionGroupUI getGroup() {
        return group;
    }

    public void setGroup(DetailViewModel.OptionGroupUI group) {
        this.group = group;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Boolean getAda() {
        return ada;
    }

    public void setAda(Boolean ada) {
        this.ada = ada;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public OptionChooser.OptionChooserListener getListener() {
        return listener;
    }

    public void setListener(OptionChooser.OptionChooserListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset in one locked step, so a setter that runs after this
            // point causes a fresh rebind.
            this.dirtyFlags = 0L;
        }
        DetailViewModel.OptionGroupUI group = this.group;
        Boolean ada = this.ada;
        OptionChooser.OptionChooserListener listener = this.listener;
        if (dirtyFlags != 0L) {
            this.groupHeader.setText(group != null ? group.getDescription() : null);
            // A single required choice is one option; otherwise up to the group's limit, or all its options.
            boolean single = group != null && group.getMandatory() && !group.getMultiChoice();
            // The string resource is picked from mandatory and multiChoice, and the count is
            // passed as its format argument. Example: a mandatory multi-choice group with no
            // maxSelects and 4 options gets required_multiple with 4; an optional group with
            // maxSelects 2 gets optional_multiple with 2; a mandatory single-choice group gets
            // required_single with 1. A null group clears the label.
            this.minLabel.setText(group == null ? null : this.minLabel.getContext().getString(
                    group.getMandatory() ? (group.getMultiChoice() ? R.string.required_multiple : R.string.required_single) : R.string.optional_multiple,
                    single ? 1 : group.getMaxSelects() != null ? group.getMaxSelects() : group.getOptions().size()));
            // A null ada counts as false; a null group or listener is passed through unchanged,
            // and the fourth argument is always null here.
            OptionGroupBindingsKt.setOptionGroupOnRecycler(this.optionsRecycler, group, listener, null, ada != null && ada);
        }
    }
}
