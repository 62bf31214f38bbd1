/*
 * Binds a two-view page whose list shows the dispatch hours held by a StoreHoursViewModel. Each
 * pass takes the view model's dispatch-hours field and registers it in slot 0, so a new list
 * schedules another pass. It then hands the field's current value, or null, to
 * HoursBindingsKt.setHoursList with ScheduleType.DISPATCH.
 */
package com.EvviRex.pt.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Hours;
import com.jalroza.domain.models.ScheduleType;
import unnamed.HoursBindingsKt;
import unnamed.StoreHoursViewModel;

import java.util.List;

/**
 * Binds the view model's delivery hours to the list. Dirty bits: 0x1 viewModel, 0x2 a full rebind.
 */
public class FragmentDispatchHoursPageBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    // variables
    protected StoreHoursViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentDispatchHoursPageBinding(DataBindingComponent bindingComponent, View view) {
        // Two tagged views: index 0 the root layout, 1 the list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public FragmentDispatchHoursPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single updateRegistration id 0 below.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDispatchHoursPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dispatch_hours_page, root, attachToRoot);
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
            // Assignment replaces both the all-ones start value and any pending 0x1, which the
            // full-rebind bit covers.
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
            // Only slot 0 is ever registered, so this fires when the hours field changes;
            // returning true lets the runtime schedule the pass that re-reads it.
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    public StoreHoursViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(StoreHoursViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks 0x1 under the same lock executeBindings uses to read and clear, so the bit is
            // not lost mid-pass.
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
        StoreHoursViewModel viewModel = this.viewModel;
        // The bits are not told apart: a view-model change, a field change and a full rebind all
        // re-read the list.
        if (dirtyFlags != 0L) {
            // With no view model the field is null, which unregisters slot 0 and hands a null list
            // to setHoursList.
            ObservableField<List<Hours>> hours = viewModel != null ? viewModel.getDispatchHours() : null;
            updateRegistration(0, hours);
            HoursBindingsKt.setHoursList(this.recyclerView, hours != null ? hours.get() : null, ScheduleType.DISPATCH);
        }
    }
}
