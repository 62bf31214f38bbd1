package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

import java.util.ArrayList;

/**
 * Binds the products of one menu category to the grid. Dirty bits: 0x1 viewModel, 0x2 a full
 * rebind.
 */
public class FragmentProductsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final RecyclerView productsRecycler;
    // variables
    protected ProductsViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentProductsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public FragmentProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.productsRecycler = (RecyclerView) bindings[1];
        this.rootLayout.setTag(null);
        this.productsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products, root, attachToRoot);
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
        // The products (0) fill in after the menu loads: the grid redraws on the next pass.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    public ProductsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ProductsViewModel viewModel) {
        this.viewModel = viewModel;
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
            this.dirtyFlags = 0L;
        }
        ProductsViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            updateRegistration(0, viewModel != null ? viewModel.getSelectedProducts() : null);
            if (viewModel != null) {
                // A copy taken here; the view model refills the list on the main thread, so the copy never meets a refill half done.
                ProductListBindingsKt.setProducts(this.productsRecycler, new ArrayList<>(viewModel.getSelectedProducts()));
            }
        }
    }
}
