/*
 * Binds a view model's curbside hours to a RecyclerView through the data-binding cycle. The setter
 * and the observable callback only set bits in dirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads viewModel.getCurbsideHours() and re-registers
 * that observable in local slot 0. It then passes the list to HoursBindingsKt.setHoursList with
 * the CURBSIDEPICKUP schedule type. The bits are 0x1 for a change to the hours field, 0x2 for a
 * replaced view model and 0x4 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.domain.models.Hours;
import com.jalroza.domain.models.ScheduleType;

import java.util.List;

public class FragmentCurbsideHoursPageBinding extends CurbsideHoursBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    public long dirtyFlags = -1L;
    public FragmentCurbsideHoursPageBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's two bound views: index 0 is the root ConstraintLayout
        // and index 1 is the RecyclerView handed to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCurbsideHoursPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone already overlaps the 0x7 mask and forces
            // the one binding to re-run.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the ObservableField registered in executeBindings; any other slot is
                // ignored and reports no change.
                return onChangeHours((ObservableField<List<Hours>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(StoreHoursViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final boolean onChangeHours(ObservableField<List<Hours>> HoursObservableField, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the hours dirty with 0x1; other ids return false, so no rebind
            // follows.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<List<Hours>> hoursViewModelCurbsideHours = null;
        StoreHoursViewModel viewModel = this.viewModel;
        List<Hours> hoursViewModelCurbsideHoursGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
        
                if (viewModel != null) {
                    // read viewModel.curbsideHours
                    hoursViewModelCurbsideHours = viewModel.getCurbsideHours();
                }
                // Runs even when the field is null, so a previous view model's field is
                // unregistered; with no view model the list passed below is null.
                updateRegistration(0, hoursViewModelCurbsideHours);
        
                if (hoursViewModelCurbsideHours != null) {
                    // read viewModel.curbsideHours.get()
                    hoursViewModelCurbsideHoursGet = hoursViewModelCurbsideHours.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            HoursBindingsKt.setHoursList(this.recyclerView, hoursViewModelCurbsideHoursGet, ScheduleType.CURBSIDEPICKUP);
        }
    }
}
