/*
 * Holds the restaurant list page's root, header and list views for the screen code to use
 * directly; it declares no variables and no observed slots. invalidateAll sets the single bit and
 * requests a pass, and executeBindings only takes and clears it. hasPendingBindings is therefore
 * true from construction until that first pass runs.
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
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

/**
 * Binds the restaurant list page; its list is filled by the location screen. Bit 0x1 marks a full
 * rebind.
 */
public class FragmentRestaurantListBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView header;
    public final RecyclerView restaurantList;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentRestaurantListBinding(DataBindingComponent bindingComponent, View view) {
        // Three views, all tagged in the layout: root, header and list, in that order in the
        // array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FragmentRestaurantListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, and onFieldChange returns false in every case.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.header = (TextView) bindings[1];
        this.restaurantList = (RecyclerView) bindings[2];
        this.rootLayout.setTag(null);
        this.header.setTag(null);
        this.restaurantList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentRestaurantListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_list, root, attachToRoot);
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
            // 0x1 is the only bit; setting it is what lets a pass be scheduled and
            // hasPendingBindings report it.
            dirtyFlags = 0x1L;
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock is the whole pass, after which hasPendingBindings returns
            // false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
