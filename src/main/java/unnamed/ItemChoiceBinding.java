/*
 * Renders one Basket.Choice through the BasketBindings helpers: one formats the name from the
 * whole choice, the other the choice's cost. setItem stores the choice, sets its bit and schedules
 * a pass. executeBindings clears the bits and, when any was set and the item is non-null, calls
 * both helpers. No observable is registered, so a changed choice shows only after setItem is
 * called again.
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
import com.jalroza.data.api.models.ordering.responses.Choice;
import com.jalroza.domain.models.Basket;

/**
 * Binds one choice of a basket product: its name and its cost. Dirty bits: 0x1 item, 0x2 a full
 * rebind.
 */
public class ItemChoiceBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView choiceName;
    public final TextView choiceCost;
    // variables
    private Basket.Choice item;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemChoiceBinding(DataBindingComponent bindingComponent, View view) {
        // Three mapped views, in the order the next constructor reads them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ItemChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so onFieldChange has no registrations to hear from.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.choiceName = (TextView) bindings[1];
        this.choiceCost = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.choiceName.setTag(null);
        this.choiceCost.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-rebind bit set.
        invalidateAll();
    }

    public static ItemChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_choice, root, attachToRoot);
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

    public Basket.Choice getItem() {
        return item;
    }

    public void setItem(Basket.Choice item) {
        this.item = item;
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
            // Clearing under the lock lets a setItem made during the pass keep its bit for the
            // next pass.
            this.dirtyFlags = 0L;
        }
        Basket.Choice item = this.item;
        if (dirtyFlags != 0L) {
            // Both helpers are called only with a non-null item, since setChoiceName takes the
            // item itself and setCost reads its cost.
            if (item != null) {
                BasketBindings.setChoiceName(this.choiceName, item);
                BasketBindings.setCost(this.choiceCost, item.getCost());
            }
        }
    }
}
