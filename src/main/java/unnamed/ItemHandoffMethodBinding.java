/*
 * Shows a fulfillment type as an icon and a label in a three-view row. setItem stores the value,
 * sets bit 0x1 and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock and hands the item to HandoffViewKt.setHandoff, once for the image and once for the text.
 * Variables enter only through setItem, since setVariable accepts no id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds one handoff method of the horizontal chooser: its icon and name. Dirty bits: 0x1 item, 0x2
 * a full rebind.
 */
public class ItemHandoffMethodBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final ImageView handoffImage;
    public final TextView handoffText;
    // variables
    private FulfillmentType item;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemHandoffMethodBinding(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: root 0, image 1, text 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ItemHandoffMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.handoffImage = (ImageView) bindings[1];
        this.handoffText = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.handoffImage.setTag(null);
        this.handoffText.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit, so a pass is pending even before an item is set.
        invalidateAll();
    }

    public static ItemHandoffMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil, which picks the binding class for item_handoff_method,
        // rather than calling the constructor directly.
        return DataBindingUtil.inflate(inflater, R.layout.item_handoff_method, root, attachToRoot);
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

    public FulfillmentType getItem() {
        return item;
    }

    public void setItem(FulfillmentType item) {
        this.item = item;
        // Synchronized because executeBindings reads and zeroes the same field, so this bit
        // survives a pass that is already running.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setItem during this pass schedules a fresh
            // one with its own bit.
            this.dirtyFlags = 0L;
        }
        FulfillmentType item = this.item;
        // Any dirty bit, even the full-rebind bit 0x2 alone, sends the item to both views.
        if (dirtyFlags != 0L) {
            // With a null item nothing is written, and the views keep their previous icon and
            // label.
            if (item != null) {
                HandoffViewKt.setHandoff(this.handoffImage, item);
                HandoffViewKt.setHandoff(this.handoffText, item);
            }
        }
    }
}
