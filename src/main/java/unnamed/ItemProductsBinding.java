/*
 * Fills a basket line from a BasketViewModel.ProductsDisplay, an isLast flag and a
 * ProductAdapter.BasketItemListener. Each setter stores its value, sets its own bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and, when any is set, rewrites
 * every view from the three current values. The remove and add buttons get new click lambdas on
 * each pass, capturing that pass's item and listener, so setting either later changes what a tap
 * reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

/**
 * Binds one basket product row: name, quantity, price, its choices, the remove and add-one buttons and a
 * divider under every row but the last. Dirty bits: 0x1 item, 0x2 isLast, 0x4 listener, 0x8 a full
 * rebind.
 */
public class ItemProductsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView productName;
    public final TextView quantity;
    public final TextView price;
    public final RecyclerView choiceRecycler;
    public final ImageButton removeButton;
    public final Button addButton;
    public final View divider;
    // variables
    private BasketViewModel.ProductsDisplay item;
    private Boolean isLast;
    private ProductAdapter.BasketItemListener listener;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemProductsBinding(DataBindingComponent bindingComponent, View view) {
        // Eight views are mapped, in slot order: root 0, name 1, quantity 2, price 3, choices 4,
        // remove 5, divider 6, add 7. The divider comes before the add button here.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public ItemProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.productName = (TextView) bindings[1];
        this.quantity = (TextView) bindings[2];
        this.price = (TextView) bindings[3];
        this.choiceRecycler = (RecyclerView) bindings[4];
        this.removeButton = (ImageButton) bindings[5];
        this.divider = (View) bindings[6];
        this.addButton = (Button) bindings[7];
        this.rootLayout.setTag(null);
        this.productName.setTag(null);
        this.quantity.setTag(null);
        this.price.setTag(null);
        this.choiceRecycler.setTag(null);
        this.removeButton.setTag(null);
        this.divider.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_products, root, attachToRoot);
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
            // 0x8 is the full-rebind bit, and the three variable bits 0x1, 0x2 and 0x4 sit below
            // it.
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

    public BasketViewModel.ProductsDisplay getItem() {
        return item;
    }

    public void setItem(BasketViewModel.ProductsDisplay item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(Boolean isLast) {
        this.isLast = isLast;
        synchronized (this) {
            // Any of the three bits causes a full rewrite, so changing only isLast still rebinds
            // the texts and listeners.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public ProductAdapter.BasketItemListener getListener() {
        return listener;
    }

    public void setListener(ProductAdapter.BasketItemListener listener) {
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
            // Copied and zeroed under the lock, so a setter during this pass leaves its bit for
            // the next one.
            this.dirtyFlags = 0L;
        }
        BasketViewModel.ProductsDisplay item = this.item;
        Boolean isLast = this.isLast;
        ProductAdapter.BasketItemListener listener = this.listener;
        if (dirtyFlags != 0L) {
            // The quantity is read once and used for both its text and the remove icon.
            Integer quantity = item != null ? item.getQuantity() : null;
            this.productName.setText(item != null ? item.getName() : null);
            this.quantity.setText(quantity != null ? String.valueOf(quantity) : null);
            Double cost = item != null ? item.getBaseCost() : null;
            // A null item or a null base cost is shown as 0.0. For example, a cost of 2.5 is
            // passed as 2.5 and null as 0.0.
            OrderBindings.doubleToDollarString(this.price, cost != null ? cost : 0.0);
            // The choice list is set only when there are choices, and otherwise the RecyclerView
            // keeps what it had.
            if (item != null && item.getChoices() != null) {
                BasketBindings.setChoice(this.choiceRecycler, item.getChoices());
            }
            // The remove icon is picked from the quantity, and a missing quantity counts as 0.
            BasketBindings.setIcon(this.removeButton, quantity != null ? quantity : 0);
            // The lambdas capture this pass's local item and listener. If either is missing the
            // click listener is cleared, so a tap does nothing. Remove calls onRemove and add
            // calls onChange with the same item.
            this.removeButton.setOnClickListener(listener == null || item == null ? null : v -> listener.onRemove(item));
            this.addButton.setOnClickListener(listener == null || item == null ? null : v -> listener.onChange(item));
            // The divider shows unless isLast is true. A null isLast counts as not last, so the
            // divider stays visible.
            ViewVisibilityUtils.setVisibleOrGone(this.divider, isLast == null || !isLast);
        }
    }
}
