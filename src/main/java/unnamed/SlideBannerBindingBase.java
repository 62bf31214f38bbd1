/*
 * Holds the views of a bottom sheet binding (a method list, an indicator view, an apply button and
 * a title) plus one HandoffBottomSheetViewModel. A concrete subclass passes the views to the
 * constructor and implements setViewModel, while the getters return what is stored. LiveData
 * observation goes through Z, which passes a local field id and an observable to the library's
 * registration and returns its result.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bottom_sheet_handoff_method binding: the list of handoff methods, the apply button and
 * the handoff view model.
 */
public abstract class SlideBannerBindingBase extends ViewDataBinding {
    public final RecyclerView handoffMethodsList;

    public final View slideIndicator;

    public final Button applyButton;

    public final TextView title;

    /**
     * Null until a subclass's setViewModel stores it; getViewModel returns it as it is.
     */
    protected HandoffBottomSheetViewModel viewModel;

    protected SlideBannerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView handoffMethodsList, View slideIndicator, Button applyButton, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.handoffMethodsList = handoffMethodsList;
        this.slideIndicator = slideIndicator;
        this.applyButton = applyButton;
        this.title = title;
    }

    public abstract void setViewModel(HandoffBottomSheetViewModel viewModel);

    public HandoffBottomSheetViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The handoff dialog walks the method rows as its handoff options.
     */
    public RecyclerView getHandoffOptions() {
        // Returns the same RecyclerView object as the public handoffMethodsList field, so both
        // names reach one list.
        return handoffMethodsList;
    }

    /**
     * updateLiveDataRegistration under the short name the binding calls.
     */
    protected boolean Z(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
