/*
 * Holds the available-offers screen's one list view and the AvailableOffersViewModel bound to it.
 * Subclasses implement setViewModel. The base keeps the RecyclerView reference, set once in the
 * constructor, and returns the view model field through getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

/**
 * Base of the fragment_available_offers binding: the offers list and the view model whose offers it
 * shows.
 */
public abstract class AvailableOffersBinding extends ViewDataBinding {
    public final RecyclerView offersList;

    /**
     * Written by the subclass setter; null unless a subclass stores one.
     */
    protected AvailableOffersViewModel viewModel;

    protected AvailableOffersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView offersList) {
        super(bindingComponent, root, localFieldCount);
        this.offersList = offersList;
    }

    /**
     * With attachToRoot false, the view takes layout params from root but stays out of it.
     */
    public static FragmentAvailableOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_available_offers, root, attachToRoot);
    }

    public abstract void setViewModel(AvailableOffersViewModel viewModel);

    public AvailableOffersViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
