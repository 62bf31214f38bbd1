/*
 * Connects the product detail layout to a DetailViewModel. The constructor casts the nine mapped
 * views, wires the add button and schedules a first pass. After that, setViewModel or a change in
 * any registered observable sets a dirty bit and asks for a rebind. executeBindings then clears
 * the bits, registers the view model's seven observables in slots 0 to 6 and rewrites every view.
 * Any nonzero dirty value triggers the same full pass, so the individual bits only record that
 * work is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the product detail screen: name, description, calories, the option choosers for the
 * product's groups, the special instructions, the total and the add-to-basket button. Dirty bits:
 * 0x1 viewModel, 0x2 a full rebind.
 */
public class FragmentDetailBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ScrollView scrollView;
    public final ImageView heroImage;
    public final TextView productName;
    public final TextView productDescription;
    public final TextView productCalories;
    public final LinearLayout groups;
    public final TextInputEditText specialInstructions;
    public final TextView totalCost;
    public final Button addButton;
    // variables
    protected DetailViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns the nine views in layout order, which
        // the next constructor casts by index, so the count must match the layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public FragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots; executeBindings registers slots 0 to 6, so adding
        // an observable means raising this count.
        super(bindingComponent, root, 7);
        this.scrollView = (ScrollView) bindings[0];
        this.heroImage = (ImageView) bindings[1];
        this.productName = (TextView) bindings[2];
        this.productDescription = (TextView) bindings[3];
        this.productCalories = (TextView) bindings[4];
        this.groups = (LinearLayout) bindings[5];
        this.specialInstructions = (TextInputEditText) bindings[6];
        this.totalCost = (TextView) bindings[7];
        this.addButton = (Button) bindings[8];
        this.scrollView.setTag(null);
        this.heroImage.setTag(null);
        this.productName.setTag(null);
        this.productDescription.setTag(null);
        this.productCalories.setTag(null);
        this.groups.setTag(null);
        this.specialInstructions.setTag(null);
        this.totalCost.setTag(null);
        this.addButton.setTag(null);
        // The listener reads viewModel at click time, so a tap before setViewModel, or after it is
        // set to null, does nothing.
        this.addButton.setOnClickListener(v -> { if (viewModel != null) viewModel.addToBasket(); });
        setRootTag(root);
        // Sets only the full-rebind bit 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    public static FragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_detail, root, attachToRoot);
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
            // Overwrites rather than ORs, which loses nothing because executeBindings treats every
            // nonzero value the same way.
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
        // Every registered observable feeds the same pass, so any change asks for a full rebind.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Returning true tells ViewDataBinding to schedule the rebind.
        return true;
    }

    public DetailViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records the new view model; the next pass moves every registration to its
            // observables.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that lands during the
            // pass sets them again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            // With no view model each observable is null, updateRegistration drops the slot's old
            // listener, and the views fall back to empty text, zero cost and a disabled button.
            ObservableField<String> name = viewModel != null ? viewModel.getProductName() : null;
            ObservableField<String> description = viewModel != null ? viewModel.getProductDescription() : null;
            ObservableInt baseCalories = viewModel != null ? viewModel.getBaseCalories() : null;
            ObservableInt maxCalories = viewModel != null ? viewModel.getMaxCalories() : null;
            ObservableDouble totalCost = viewModel != null ? viewModel.getTotalCost() : null;
            ObservableInt unchosen = viewModel != null ? viewModel.getUnselectedMandatoryGroupCount() : null;
            updateRegistration(0, name);
            updateRegistration(1, description);
            updateRegistration(2, baseCalories);
            updateRegistration(3, maxCalories);
            updateRegistration(4, totalCost);
            updateRegistration(5, unchosen);
            // The view model fills its selected options after the groups arrive: the groups redraw then.
            updateRegistration(6, viewModel != null ? viewModel.getSelectedOptions() : null);
            this.productName.setText(name != null ? name.get() : null);
            this.productDescription.setText(description != null ? description.get() : null);
            OrderBindings.setCalories(this.productCalories, baseCalories != null ? baseCalories.get() : null, maxCalories != null ? maxCalories.get() : null);
            OrderBindings.setTotalCost(this.totalCost, totalCost != null ? totalCost.get() : 0.0);
            // The group choosers are rebuilt only when the view model has groups; the callback
            // runs refreshState and returns kotlin.Unit, as the Kotlin-side function type expects.
            if (viewModel != null && viewModel.getOptionGroups() != null) {
                OrderBindings.setGroups(this.groups, viewModel.getOptionGroups(), () -> { viewModel.refreshState(); return kotlin.Unit.INSTANCE; }, viewModel.getOptionSelectedListener(), false);
            }
            // The app's rule: a product is added once every mandatory group has a choice.
            this.addButton.setEnabled(unchosen != null && unchosen.get() == 0);
        }
    }
}
