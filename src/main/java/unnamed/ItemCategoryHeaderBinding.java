/*
 * Writes a single category string into the header's TextView. setCategory stores it, sets its bit
 * and schedules a pass. executeBindings takes and clears the bits under the lock and, if any was
 * set, writes the text. Nothing observable is registered, so a new title shows only through
 * setCategory.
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
 * Binds a header row of the basket list to its category name. Dirty bits: 0x1 category, 0x2 a full
 * rebind.
 */
public class ItemCategoryHeaderBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView categoryTitle;
    // variables
    private String category;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemCategoryHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Two mapped views, root and title, matching the indexes read next.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public ItemCategoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.categoryTitle = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.categoryTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-rebind bit, so a header never given a category
        // shows empty text.
        invalidateAll();
    }

    public static ItemCategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_category_header, root, attachToRoot);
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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
            // Clearing under the lock keeps a setCategory called mid-pass from losing its bit.
            this.dirtyFlags = 0L;
        }
        String category = this.category;
        if (dirtyFlags != 0L) {
            // A null category leaves the title empty, since TextView treats null text as empty.
            this.categoryTitle.setText(category);
        }
    }
}
