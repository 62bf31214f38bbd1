/*
 * Fills an item_multi_choice_option row from a DetailViewModel.OptionUI: name, calorie pair, cost,
 * selected state and the selected count. setItem stores the option, sets bit 0x1 and requests a
 * rebind. executeBindings reads and clears the bits under the lock and, when any bit was set,
 * rewrites all five outputs. A null option is written as empty values rather than skipped.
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
 * Binds one option of an option group (item_multi_choice_option): name, calories and added cost;
 * the row is selected while the option is. Dirty bits: 0x1 item, 0x2 a full rebind.
 */
public class ItemMultiChoiceOptionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final ImageView optionImage;
    public final TextView optionTitle;
    public final TextView optionCalories;
    public final TextView optionCost;
    public final TextView quantity;
    // variables
    private DetailViewModel.OptionUI item;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemMultiChoiceOptionBinding(DataBindingComponent bindingComponent, View view) {
        // Six views are mapped: root 0, image 1, title 2, calories 3, cost 4, quantity 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ItemMultiChoiceOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.optionImage = (ImageView) bindings[1];
        this.optionTitle = (TextView) bindings[2];
        this.optionCalories = (TextView) bindings[3];
        this.optionCost = (TextView) bindings[4];
        this.quantity = (TextView) bindings[5];
        this.rootLayout.setTag(null);
        this.optionImage.setTag(null);
        this.optionTitle.setTag(null);
        this.optionCalories.setTag(null);
        this.optionCost.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass writes the empty state before any
        // option arrives.
        invalidateAll();
    }

    public static ItemMultiChoiceOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_choice_option, root, attachToRoot);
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

    public DetailViewModel.OptionUI getItem() {
        return item;
    }

    public void setItem(DetailViewModel.OptionUI item) {
        this.item = item;
        // The lock keeps this bit from being lost if executeBindings is clearing the field at the
        // same moment.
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
            // The bits are copied and zeroed in one step, and a setItem arriving during the pass
            // sets a new bit and schedules another pass.
            this.dirtyFlags = 0L;
        }
        DetailViewModel.OptionUI item = this.item;
        // Any bit rewrites every view. With a null item the title and quantity get null text, both
        // calorie values are null, the cost is 0.0 and the row is not selected.
        if (dirtyFlags != 0L) {
            this.optionTitle.setText(item != null ? item.getName() : null);
            // Base and maximum calories are passed together as a pair, and both are null when
            // there is no item.
            OrderBindings.setCalories(this.optionCalories, item != null ? item.getBaseCalories() : null, item != null ? item.getMaxCalories() : null);
            OrderBindings.doubleToDollarString(this.optionCost, item != null ? item.getCost() : 0.0);
            // Selection is set on the root view itself, and the && keeps getSelected from being
            // called on a null item.
            this.getRoot().setSelected(item != null && item.getSelected());
            // The count becomes its decimal text, for example 2 gives "2".
            this.quantity.setText(item != null ? String.valueOf(item.getSelectedCount()) : null);
        }
    }
}
