/*
 * An abstract binding that stores the RecyclerView a subclass locates and a StoreHoursViewModel
 * field. setViewModel is left to the subclass, and getViewModel returns only what that subclass
 * assigned to the field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_curbside_hours_page binding: the hours list and the view model whose
 * curbside hours it shows.
 */
public abstract class CurbsideHoursBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected StoreHoursViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
     * can register by slot; the RecyclerView reference is stored as given.
     */
    protected CurbsideHoursBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(StoreHoursViewModel viewModel);

    public StoreHoursViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
