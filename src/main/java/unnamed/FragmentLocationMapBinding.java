/*
 * Binds a location filter view model and a selection presenter to a map screen made of a MapView,
 * a recenter ConstraintLayout and an ImageView that is reached only by id. Setters and the five
 * observable callbacks set bits in dirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, re-reads and re-registers the observables, and calls each MapBindings or
 * ViewVisibilityUtils adapter only when its mask overlaps the snapshot. The bits are 0x1
 * viewRelay, 0x2 loadingRelay, 0x4 latLng, 0x8 locationUiModels, 0x10 the presenter's
 * selectedLocation, 0x20 view model set, 0x40 presenter set and 0x80 full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class FragmentLocationMapBinding extends LocationMapBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; iv_white_circle lands at index 3 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_white_circle, 3);
    }
    // views
    public final ConstraintLayout mapContainer;

    public long dirtyFlags = -1L;
    public FragmentLocationMapBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are mapped: index 0 is the root mapContainer, 1 the MapView, 2 the recenter
        // ConstraintLayout and 3 the id-only ImageView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    public FragmentLocationMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (MapView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        this.mapView.setTag(null);
        this.mapContainer = (ConstraintLayout) bindings[0];
        this.mapContainer.setTag(null);
        this.recenterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask tested in executeBindings, so a full invalidation re-runs
            // all four adapters.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: slots 0 to 3 come
        // from the view model and slot 4 from the presenter.
        switch (localFieldId) {
            case 0:
                return onChangeState((ObservableField<DelayCallback>) object, fieldId);
            case 1:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLatLng((ObservableField<LatLng>) object, fieldId);
            case 3:
                return onChangeItems((ObservableField<List<LocationFilterViewModel.LocationUiModel>>) object, fieldId);
            case 4:
                return onChangeCamera((ObservableLong) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(LocationFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 falls in the 0xaf, 0xa2 and 0xa4 masks but not in 0xd0, so a new view model
            // leaves the marker call alone.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setPresenter(LocationSelectionViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x40 falls only in the 0xd0 mask, so a new presenter refreshes only the marker.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public final boolean onChangeLatLng(ObservableField<LatLng> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItems(ObservableField<List<LocationFilterViewModel.LocationUiModel>> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeState(ObservableField<DelayCallback> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlag(ObservableBoolean ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCamera(ObservableLong ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock; changes made during this pass set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocationFilterViewModel viewModel = this.viewModel;
        LatLng viewModelLatLngGet = null;
        ObservableLong camera = null;
        DelayCallback viewModelViewRelayGet = null;
        ObservableBoolean viewModelLoadingRelay = null;
        ObservableField<List<LocationFilterViewModel.LocationUiModel>> viewModelLocationUiModels = null;
        ObservableField<DelayCallback> viewModelViewRelay = null;
        ObservableField<LatLng> viewModelLatLng = null;
        boolean viewModelLoadingRelayGet = false;
        List<LocationFilterViewModel.LocationUiModel> viewModelLocationUiModelsGet = null;
        LocationSelectionViewModel presenter = this.presenter;
        long viewModelCameraGet = 0;

        // 0xaf combines 0x80, 0x20 and the four view-model field bits; any of them re-reads all
        // four fields together, because restaurantList takes every one.
        if ((dirtyFlags & 0xafL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewRelay
                    viewModelViewRelay = viewModel.getViewRelay();
                    // read viewModel.loadingRelay
                    viewModelLoadingRelay = viewModel.getLoadingRelay();
                    // read viewModel.latLng
                    viewModelLatLng = viewModel.getLatLng();
                    // read viewModel.locationUiModels
                    viewModelLocationUiModels = viewModel.getLocationUiModels();
                }
                // Registering null when the view model is absent drops the old listeners; the
                // reads below then keep their null, false and null defaults.
                updateRegistration(0, viewModelViewRelay);
                updateRegistration(1, viewModelLoadingRelay);
                updateRegistration(2, viewModelLatLng);
                updateRegistration(3, viewModelLocationUiModels);

                if (viewModelViewRelay != null) {
                    // read viewModel.viewRelay.get()
                    viewModelViewRelayGet = viewModelViewRelay.get();
                }
                if (viewModelLoadingRelay != null) {
                    // read viewModel.loadingRelay.get()
                    viewModelLoadingRelayGet = viewModelLoadingRelay.get();
                }
                if (viewModelLatLng != null) {
                    // read viewModel.latLng.get()
                    viewModelLatLngGet = viewModelLatLng.get();
                }
                if (viewModelLocationUiModels != null) {
                    // read viewModel.locationUiModels.get()
                    viewModelLocationUiModelsGet = viewModelLocationUiModels.get();
                }
        }
        // 0xd0 combines full invalidation, a new presenter and a change to selectedLocation.
        if ((dirtyFlags & 0xd0L) != 0) {
        
                if (presenter != null) {
                    // read presenter.selectedLocation
                    camera = presenter.getSelectedLocation();
                }
                updateRegistration(4, camera);
        
                if (camera != null) {
                    // read presenter.selectedLocation.get()
                    viewModelCameraGet = camera.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // With no presenter or no selectedLocation field, the marker call receives 0.
            MapBindings.setMarker(this.mapView, viewModelCameraGet);
        }
        if ((dirtyFlags & 0xafL) != 0) {
            MapBindings.restaurantList(this.mapView, viewModelLocationUiModelsGet, viewModelLoadingRelayGet, viewModelLatLngGet, viewModelViewRelayGet);
        }
        // 0xa2 leaves out the latLng and list bits. For example, a latLng change alone gives flags
        // 0x4, which re-runs restaurantList and the listener call below but not this visibility
        // call.
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.recenterView, viewModelLoadingRelayGet);
        }
        // 0xa4 reacts to a latLng change, a new view model or a full invalidation; the listener is
        // given both the MapView and the current latLng, which may be null.
        if ((dirtyFlags & 0xa4L) != 0) {
            MapBindings.setMyLocationButtonListener(this.recenterView, this.mapView, viewModelLatLngGet);
        }
    }
}
