/*
 * Renders a MenuViewModel.Category tile from three setters: item, isLast and isFirst. Each setter
 * sets its bit and schedules a pass. executeBindings copies the fields, clears the bits and, when
 * any was set, writes the name and the divider's visibility.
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
 * Binds one menu category tile: its name, and a divider below every tile but the last. Dirty bits:
 * 0x1 item, 0x2 isLast, 0x4 isFirst, 0x8 a full rebind.
 */
public class ItemCategoryBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final ImageView categoryImage;
    public final TextView categoryName;
    public final View divider;
    // variables
    private MenuViewModel.Category item;
    /**
     * Boxed, so it stays null until setIsLast runs; executeBindings treats null the same as false.
     */
    private Boolean isLast;
    private Boolean isFirst;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemCategoryBinding(DataBindingComponent bindingComponent, View view) {
        // Four mapped views (root, image, name and divider), in the order the next constructor
        // reads them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ItemCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so no observable change ever reaches onFieldChange.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.categoryImage = (ImageView) bindings[1];
        this.categoryName = (TextView) bindings[2];
        this.divider = (View) bindings[3];
        this.rootLayout.setTag(null);
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules a first pass with only the full-rebind bit, so the divider's state is set even
        // before isLast is given.
        invalidateAll();
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_category, root, attachToRoot);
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

    public MenuViewModel.Category getItem() {
        return item;
    }

    public void setItem(MenuViewModel.Category item) {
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
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public Boolean getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(Boolean isFirst) {
        this.isFirst = isFirst;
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
            // Clearing under the lock lets a setter called mid-pass leave its bit for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        MenuViewModel.Category item = this.item;
        Boolean isLast = this.isLast;
        Boolean isFirst = this.isFirst;
        if (dirtyFlags != 0L) {
            // A null item clears the name.
            this.categoryName.setText(item != null ? item.getName() : null);
            // Only a Boolean TRUE hides the divider; false or null keeps it, so a tile whose
            // isLast was never set shows one. For example, isLast null evaluates as !(false),
            // which is true.
            ViewVisibilityUtils.setVisibleOrGone(this.divider, !(isLast != null && isLast));
        }
    }
}
