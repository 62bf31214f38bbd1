/*
 * Connects the location search screen to a PlaceSearchViewModel. setViewModel, a change in the
 * observed predictions list, or a full rebind sets a dirty bit. executeBindings then re-registers
 * the list and gives the list view a fresh copy. The search query listener is set again only when
 * the view model changes or on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Prediction;

/**
 * Binds the location search screen: the query goes to the view model's search callback, its
 * predictions to the list's adapter. Dirty bits: 0x1 viewModel, 0x2 a full rebind, 0x4 the
 * predictions (observed slot 0).
 */
public class FragmentLocationSearchBinding extends ViewDataBinding {
    /**
     * No includes and no id-only views, so all four slots are tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final SearchView searchView;
    public final TextView searchDescription;
    public final RecyclerView predictionList;
    // variables
    protected PlaceSearchViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentLocationSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public FragmentLocationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which holds the predictions list.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.searchView = (SearchView) bindings[1];
        this.searchDescription = (TextView) bindings[2];
        this.predictionList = (RecyclerView) bindings[3];
        this.rootLayout.setTag(null);
        this.searchView.setTag(null);
        this.searchDescription.setTag(null);
        this.predictionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates fragment_location_search through DataBindingUtil, which creates the binding for
     * that layout.
     */
    public static FragmentLocationSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_location_search, root, attachToRoot);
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
        // Only slot 0 exists, so any kind of change to the predictions list marks 0x4.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    public PlaceSearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PlaceSearchViewModel viewModel) {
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
        PlaceSearchViewModel viewModel = this.viewModel;
        // Any bit, even 0x4 alone, re-registers the predictions list and refreshes it.
        if (dirtyFlags != 0L) {
            ObservableList<Prediction> predictions = viewModel != null ? viewModel.getPredictions() : null;
            updateRegistration(0, predictions);
            // 0x3 is viewModel or full rebind. For example, a list change alone gives 0x4 & 0x3 =
            // 0, so the listener is not replaced but the list still updates.
            if ((dirtyFlags & 0x3L) != 0) {
                SearchViewKt.setQueryListener(this.searchView, viewModel != null ? viewModel.getSearchCallback() : null, null);
            }
            // Passes a copy taken now, not the observable list itself, so later changes reach the
            // list view only through a new pass. With no view model the list view gets an empty
            // list.
            RecyclerViewExtensionsKtKt.setData(this.predictionList, predictions != null ? new java.util.ArrayList<>(predictions) : java.util.Collections.emptyList());
        }
    }
}
