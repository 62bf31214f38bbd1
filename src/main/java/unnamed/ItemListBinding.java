/*
 * Binds a list layout whose RecyclerView is fed by two view models: the selection model supplies
 * an observable row listener and the filter model an observable list of location UI models.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits, re-registers on both observables and pushes the current list
 * and listener into the RecyclerView through setLocationList. The bits are 1 for a row-listener
 * change, 2 for a list change, 4 for a new selection model, 8 for a new filter model and 16 for
 * full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListBinding extends ItemListBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final ConstraintLayout mRoot;

    public ItemListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit (16) is set; since executeBindings reacts to any of
            // the five bits, this forces one complete pass.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local slot 0 is the row-listener field and slot 1 the list field, matching the
        // updateRegistration calls in executeBindings; any other slot is reported unhandled.
        if (localFieldId == 0) {
            return onChangeStateData((ObservableField<ItemChangeListener>) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItemsData((ObservableField<List<LocationFilterViewModel.LocationUiModel>>) obj, fieldId);
    }

    @Override
    public void setFilterViewModel(LocationFilterViewModel locationFilterViewModel) {
        this.filterViewModel = locationFilterViewModel;
        synchronized (this) {
            // Bit 8 marks a new filter model, so the next executeBindings re-fetches its list
            // field and moves the slot 1 registration to it.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setSelectionViewModel(LocationSelectionViewModel locationSelectionViewModel) {
        this.selectionViewModel = locationSelectionViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public final boolean onChangeItemsData(ObservableField<List<LocationFilterViewModel.LocationUiModel>> observableField,
            int fieldId) {
        // Only field id 0, a whole-value change notification, marks the list dirty (bit 2); other
        // ids return false so the change counts as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStateData(ObservableField<ItemChangeListener> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationSelectionViewModel locationSelectionViewModel = this.selectionViewModel;
        LocationFilterViewModel locationFilterViewModel = this.filterViewModel;
        List<LocationFilterViewModel.LocationUiModel> locationUiModels = null;
        ItemChangeListener locationRowListener;
        // 31 covers all five bits, so any change re-reads both fields; for example a list change
        // alone (2) still re-reads the row listener, because setLocationList takes both together.
        if ((dirtyFlags & 31) != 0) {
            ObservableField<ItemChangeListener> rowListenersField;
            if (locationSelectionViewModel != null) {
                rowListenersField = locationSelectionViewModel.getLocationRowListeners();
            } else {
                rowListenersField = null;
            }
            // Registering a null field when no selection model is set drops the earlier
            // registration in slot 0, so an old model's field stops triggering rebinds.
            updateRegistration(0, rowListenersField);
            ObservableField<List<LocationFilterViewModel.LocationUiModel>> uiModelsField;
            if (locationFilterViewModel != null) {
                uiModelsField = locationFilterViewModel.getLocationUiModels();
            } else {
                uiModelsField = null;
            }
            updateRegistration(1, uiModelsField);
            locationRowListener = rowListenersField != null ? rowListenersField.get() : null;
            if (uiModelsField != null) {
                locationUiModels = uiModelsField.get();
            }
        } else {
            locationRowListener = null;
        }
        if ((dirtyFlags & 31) != 0) {
            LocationListExtensionsKt.setLocationList(locationList, locationUiModels, locationRowListener);
        }
    }

    public ItemListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (RecyclerView) bindings[1]);
        mDirtyFlags = -1;
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        locationList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
