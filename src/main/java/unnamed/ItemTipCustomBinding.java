/*
 * Holds the two views of item_tip_custom. The label shows the item's title, and a click calls the
 * tip listener with a fixed amount of 0.0, so this row never computes a tip. The setters set a
 * dirty bit under the lock and request a rebind. executeBindings clears the flags and rewrites
 * both the text and the handler whenever any bit was set.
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
 * Binds the custom tip choice: its label; a click asks the listener for a custom tip. Dirty bits:
 * 0x1 item, 0x2 a full rebind.
 */
public class ItemTipCustomBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView customTipLabel;
    // variables
    private LocationSummary item;
    /**
     * The listener decides only whether the label gets a handler; the amount it receives does not
     * depend on any variable.
     */
    private TipAdapter.TipChangeListener tipChangeListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemTipCustomBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns the layout's 2 bound views, the root at index 0 and the label at
        // index 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ItemTipCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.customTipLabel = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.customTipLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemTipCustomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tip_custom, root, attachToRoot);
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
            // Assigns 0x2 alone; any nonzero value makes the next pass rewrite everything.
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

    public LocationSummary getItem() {
        return item;
    }

    public void setItem(LocationSummary item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public TipAdapter.TipChangeListener getTipChangeListener() {
        return tipChangeListener;
    }

    public void setTipChangeListener(TipAdapter.TipChangeListener tipChangeListener) {
        this.tipChangeListener = tipChangeListener;
        synchronized (this) {
            // This uses bit 0x2, the same bit invalidateAll sets. Since executeBindings tests only
            // for nonzero, the result is the same full pass either way.
            dirtyFlags |= 0x2L;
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
        LocationSummary item = this.item;
        if (dirtyFlags != 0L) {
            this.customTipLabel.setText(item != null ? item.getTitle() : null);
            // Unlike the amount row, a null item does not block the handler: the label is left
            // with no text but still reports a click.
            TipAdapter.TipChangeListener tipChangeListener = this.tipChangeListener;
            this.customTipLabel.setOnClickListener(tipChangeListener == null ? null : v -> tipChangeListener.onTipChanged(0.0));
        }
    }
}
