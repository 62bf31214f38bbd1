/*
 * Binds one points history line from a PointDetails value, set directly or through setVariable
 * with id 44. setPoints marks bit 0x1, notifies listeners of property 44 and requests a rebind.
 * The bind pass clears the flags under the lock, then writes the title, date and points text
 * whenever a value is present, without checking which bits were set. When the value is null, the
 * three views keep what they showed before.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds one line of the points history: what it was for, when, and the points.
 */
public class RowPointBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView tvTitle;
    public final TextView tvOrderDate;
    public final TextView tvPointsQuantity;
    protected PointsViewModel.PointDetails mPoints;
    // 0x1 the points, 0x2 the full rebind
    public long mDirtyFlags = -1L;

    public RowPointBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and three views located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RowPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvOrderDate = (TextView) bindings[2];
        this.tvOrderDate.setTag(null);
        this.tvPointsQuantity = (TextView) bindings[3];
        this.tvPointsQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component explicitly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 44 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (variableId == 44) {
            setPoints((PointsViewModel.PointDetails) variable);
            return true;
        }
        return false;
    }

    public void setPoints(PointsViewModel.PointDetails points) {
        this.mPoints = points;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property change listeners hear of id 44 before the rebind is queued.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public PointsViewModel.PointDetails getPoints() {
        return mPoints;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen under one lock, so a setPoints during the pass queues a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointsViewModel.PointDetails points = mPoints;
        // TextBinder receives each value as returned, so how a null or empty field shows is
        // decided there.
        if (points != null) {
            TextBinder.setText(this.tvTitle, points.getTitle());
            TextBinder.setText(this.tvOrderDate, points.getDate());
            TextBinder.setText(this.tvPointsQuantity, points.getPoints());
        }
    }
}
