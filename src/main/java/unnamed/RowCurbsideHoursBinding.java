/*
 * Binds one curbside hours row from an Hours value and a today flag. Both are set through setters
 * that mark a dirty bit and request a rebind. The bind pass reads and clears the flags under the
 * lock. If any bit was set, it writes every view at once rather than only the changed ones: the
 * full day name, the open and close hours joined by a dash, and the selected state of both labels.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Hours;

/**
 * Binds one day of curbside hours: the day and its hours, today's row in the current-day colour.
 * Dirty bits: 0x1 hours, 0x2 today, 0x4 a full rebind.
 */
public class RowCurbsideHoursBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id entry here, so mapBindings places the three views by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView dayLabel;
    public final TextView hoursLabel;
    // variables
    private Hours hours;
    private Boolean today;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RowCurbsideHoursBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RowCurbsideHoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.dayLabel = (TextView) bindings[1];
        this.hoursLabel = (TextView) bindings[2];
        // The tags only served to locate the views during mapping, so they are cleared.
        this.rootLayout.setTag(null);
        this.dayLabel.setTag(null);
        this.hoursLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowCurbsideHoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_curbside_hours, root, attachToRoot);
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
            // Sets 0x4 alone, so executeBindings still sees a non-zero value and rewrites all
            // views.
            dirtyFlags = 0x4L;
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

    public Hours getHours() {
        return hours;
    }

    public void setHours(Hours hours) {
        this.hours = hours;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Boolean getToday() {
        return today;
    }

    public void setToday(Boolean today) {
        this.today = today;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // the pass marks a new bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Hours hours = this.hours;
        Boolean today = this.today;
        if (dirtyFlags != 0L) {
            TextBinder.setText(this.dayLabel, hours != null ? hours.dayFullName() : null);
            // Open hours 11:00 and close hours 21:00 give "11:00 - 21:00"; a null hours clears
            // both labels.
            TextBinder.setText(this.hoursLabel, hours == null ? null : hours.getOpenHours() + " - " + hours.getCloseHours());
            // A null today counts as false, so neither label is selected.
            this.dayLabel.setSelected(today != null && today);
            this.hoursLabel.setSelected(today != null && today);
        }
    }
}
