/*
 * Connects the save-as-favourite sheet to a FavoritesViewModel in both directions. Edits to the
 * name field are pushed into the model's input text by a watcher set up in the constructor, and
 * the save button calls saveOrderAsFavorite. In the other direction, executeBindings copies the
 * input text back into the field whenever any dirty bit is set. Nothing is observed, so that copy
 * happens only after setViewModel or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the save-as-favourite sheet: the name typed for the order. Dirty bits: 0x1 viewModel, 0x2
 * a full rebind.
 */
public class BottomSheetFavoriteAnOrderBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView title;
    public final TextInputLayout nameLayout;
    public final TextInputEditText favoriteName;
    public final Button saveButton;
    // variables
    protected FavoritesViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public BottomSheetFavoriteAnOrderBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the view count, indexes 0 to 4 read below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public BottomSheetFavoriteAnOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.nameLayout = (TextInputLayout) bindings[2];
        this.favoriteName = (TextInputEditText) bindings[3];
        this.saveButton = (Button) bindings[4];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.nameLayout.setTag(null);
        this.favoriteName.setTag(null);
        this.saveButton.setTag(null);
        // The callback reads the viewModel field when an edit happens, so a model set later
        // through setViewModel is the one written to.
        TextBinder.setTextWatcher(this.favoriteName, null, null, null, () -> viewModel.getInputText().setValue(TextBinder.getText(this.favoriteName)));
        this.saveButton.setOnClickListener(v -> viewModel.saveOrderAsFavorite());
        setRootTag(root);
        invalidateAll();
    }

    public static BottomSheetFavoriteAnOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_favorite_an_order, root, attachToRoot);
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

    public FavoritesViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(FavoritesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Unlike the other sheet bindings, no property change is announced; only a rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoritesViewModel viewModel = this.viewModel;
        // Every set bit, 0x1 or 0x2, leads to the same copy of the input text into the field.
        if (dirtyFlags != 0L) {
            String name = viewModel != null ? viewModel.getInputText().getValue() : null;
            // The text is set only when it differs, which keeps the cursor in place and avoids
            // firing the watcher again. For example, after typing Lunch the watcher stores Lunch,
            // so a later pass finds equal text and skips setText. A null value leaves the field
            // untouched.
            if (name != null && !name.contentEquals(this.favoriteName.getText())) {
                this.favoriteName.setText(name);
            }
        }
    }
}
