/*
 * Holds the four views of the item_selected_option layout and writes two of them from the item and
 * listener variables. Each setter stores its value, sets its dirty bit under the lock and asks for
 * a rebind. executeBindings then takes and clears the flags, and if any bit was set it rewrites
 * the title and the remove button's click handler together. The root and background views are only
 * looked up here; no binding pass writes them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds one selected option chip: its name, and the remove button that hands the option to the
 * listener. Dirty bits: 0x1 item, 0x2 listener, 0x4 a full rebind.
 */
public class ItemSelectedOptionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final ImageView optionBackground;
    public final TextView optionTitle;
    public final ImageButton removeButton;
    // variables
    protected DetailViewModel.OptionUI item;
    protected OptionsAdapter.OptionSelectListener listener;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemSelectedOptionBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's 4 bound views into an array, and the next constructor
        // reads it by index 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ItemSelectedOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so nothing inside an item is observed: a changed name
        // reaches the title only through another setItem call.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.optionBackground = (ImageView) bindings[1];
        this.optionTitle = (TextView) bindings[2];
        this.removeButton = (ImageButton) bindings[3];
        // Once the views are in fields, the tags that marked them for lookup are no longer needed.
        this.rootLayout.setTag(null);
        this.optionBackground.setTag(null);
        this.optionTitle.setTag(null);
        this.removeButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes both views even if no setter has run.
        invalidateAll();
    }

    public static ItemSelectedOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_selected_option, root, attachToRoot);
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
            // Assigns rather than ORs: 0x4 alone is enough, since executeBindings acts on any
            // nonzero value.
            dirtyFlags = 0x4L;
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
        synchronized (this) {
            // Only the flag update holds the lock, and the field is written before it.
            // executeBindings reads item after taking its snapshot, so the pass that follows sees
            // this value.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public OptionsAdapter.OptionSelectListener getListener() {
        return listener;
    }

    public void setListener(OptionsAdapter.OptionSelectListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step. A setter that runs afterwards sets
            // its bit again and gets its own pass instead of having the bit wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailViewModel.OptionUI item = this.item;
        OptionsAdapter.OptionSelectListener listener = this.listener;
        if (dirtyFlags != 0L) {
            this.optionTitle.setText(item != null ? item.getName() : null);
            // The lambda captures this pass's local item and listener, so a click reports the
            // values bound now. If either one is null, the button gets no handler. Example:
            // setItem(a) then setListener(l) gives a click that calls l.onOptionSelected(a).
            this.removeButton.setOnClickListener(listener == null || item == null ? null : v -> listener.onOptionSelected(item));
        }
    }
}
