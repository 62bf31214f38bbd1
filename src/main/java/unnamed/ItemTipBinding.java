/*
 * Holds the two views of item_tip, shows the item's title on the label and gives the label a click
 * handler built from all three variables. The setters set a dirty bit under the lock and request a
 * rebind. executeBindings swaps the flags for zero, and on any nonzero value it rewrites both the
 * text and the handler. The tip amount is not stored. It is worked out when the label is clicked,
 * from the item's distance and the handler's subtotal at that moment.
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
 * Binds one tip choice: its label; a click hands the listener the amount the label stands for, the
 * choice's fraction (distance) of the basket's (handler's) subtotal. Dirty bits: 0x1 item,
 * 0x2 tipChangeListener, 0x4 handler, 0x8 a full rebind.
 */
public class ItemTipBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView tipLabel;
    // variables
    private LocationSummary item;
    private TipAdapter.TipChangeListener tipChangeListener;
    /**
     * handler is read only inside the click lambda; the label never uses it.
     */
    private BasketDisplay handler;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemTipBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns the layout's 2 bound views: index 0 is the root and index 1 is the
        // label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ItemTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so a change to the subtotal sets no dirty bit. Because the
        // click reads the subtotal when it happens, it still uses the latest value.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.tipLabel = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.tipLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tip, root, attachToRoot);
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
            // Assigns 0x8 alone, which is enough because executeBindings tests only for nonzero.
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
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public BasketDisplay getHandler() {
        return handler;
    }

    public void setHandler(BasketDisplay handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and clears them in one locked step, so a bit set by a setter running
            // concurrently survives into the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationSummary item = this.item;
        TipAdapter.TipChangeListener tipChangeListener = this.tipChangeListener;
        BasketDisplay handler = this.handler;
        if (dirtyFlags != 0L) {
            // A null item blanks the label text instead of keeping the previous title.
            this.tipLabel.setText(item != null ? item.getTitle() : null);
            // The handler needs both item and tipChangeListener; handler may be null. The amount
            // is distance times subtotal, with each null read as 0.0. For example, distance 0.15
            // and subtotal 40.0 give 6.0, while a null handler or a null subtotal gives 0.0.
            this.tipLabel.setOnClickListener(tipChangeListener == null || item == null ? null : v -> tipChangeListener.onTipChanged((item.getDistance() != null ? item.getDistance() : 0.0)
                    * (handler != null && handler.getSubtotal() != null ? handler.getSubtotal() : 0.0)));
        }
    }
}
