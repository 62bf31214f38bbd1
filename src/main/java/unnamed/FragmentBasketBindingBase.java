/*
 * Abstract base for the basket screen binding. The constructor stores the views passed in by the
 * implementation, and the view model is set only through the implementation's setBasketViewModel,
 * which setViewModel and getViewModel mirror under the shorter name.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.ui.common.SummaryView;

/**
 * Base of the fragment_basket binding: the basket screen with its empty-bag and loading parts, the
 * product list, the summary and its buttons, and the basket view model.
 */
public abstract class FragmentBasketBindingBase extends ViewDataBinding {
    public final Button button1;

    public final Button button2;

    public final ConstraintLayout constraintLayout2;

    public final Button button3;

    public final ConstraintLayout layout1;

    public final View emptyBagMessage;

    public final NestedScrollView layout2;

    public final Button button4;

    public final RecyclerView recyclerView;

    public final TextView summaryHeader;

    public final SummaryView summaryView;

    /**
     * Read by both getters; nothing in this class writes it, so it stays null until the
     * implementation's setter stores a value.
     */
    protected BasketViewModel basketViewModel;

    protected FragmentBasketBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button button1, Button button2, ConstraintLayout constraintLayout2, Button button3,
            ConstraintLayout layout1, View emptyBagMessage, NestedScrollView layout2, Button button4,
            RecyclerView recyclerView, TextView summaryHeader, SummaryView summaryView) {
        // localFieldCount sizes the base class's table of observed fields, which Z registers into.
        super(bindingComponent, root, localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.constraintLayout2 = constraintLayout2;
        this.button3 = button3;
        this.layout1 = layout1;
        this.emptyBagMessage = emptyBagMessage;
        this.layout2 = layout2;
        this.button4 = button4;
        this.recyclerView = recyclerView;
        this.summaryHeader = summaryHeader;
        this.summaryView = summaryView;
    }

    public abstract void setBasketViewModel(BasketViewModel basketViewModel);

    public BasketViewModel getBasketViewModel() {
        return basketViewModel;
    }

    /**
     * The basket screen calls the basket view model its view model.
     */
    public void setViewModel(BasketViewModel viewModel) {
        // Both names lead to the same abstract setter, so the implementation's own setter runs
        // either way.
        setBasketViewModel(viewModel);
    }

    public BasketViewModel getViewModel() {
        return basketViewModel;
    }


    /**
     * updateRegistration under the short name the binding calls.
     */
    protected boolean Z(int localFieldId, androidx.databinding.ObservableList<?> observable) {
        // Returns updateRegistration's result; localFieldId must be below the localFieldCount
        // given to the constructor.
        return updateRegistration(localFieldId, observable);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
