/*
 * Binds a layout to a HandoffBottomSheetViewModel: a RecyclerView of handoff methods and an apply
 * button. Setting the view model, or a change in its observed handoff options, sets bits in
 * mDirtyFlags. executeBindings clears the bits, re-registers on the options, and passes the
 * options and the model's selection listener to the list through setHandoffMethods. Apply-button
 * clicks come back through the ClickHandler into onClick, which forwards them to the view model.
 * The bits are 1 for an options change, 2 for a new view model and 4 for full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;

public class SlideBannerBinding extends SlideBannerBindingBase implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The indicator and title have ids but no bound expressions, so they are located by id
        // into slots 3 and 4.
        sparseIntArray.put(R.id.slide_indicator, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public SlideBannerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only observed field: the handoff options registered in executeBindings.
        return onChangeLiveData((FavoriteOrderList<FulfillmentType>) object, fieldId);
    }

    @Override
    public void setViewModel(HandoffBottomSheetViewModel handoffBottomSheetViewModel) {
        this.viewModel = handoffBottomSheetViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final boolean onChangeLiveData(FavoriteOrderList<FulfillmentType> liveValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        HandoffBottomSheetViewModel handoffBottomSheetViewModel = this.viewModel;
        // The model is read once into a local; with no model set, a click does nothing.
        if ((handoffBottomSheetViewModel != null ? 1 : 0) != 0) {
            handoffBottomSheetViewModel.applyDefaultHandoff();
        }
    }

    @Override
    public void executeBindings() {
        HandoffBottomSheetViewModel.MethodSelectionListener methodSelectionListener;
        long dirtyFlags;
        FavoriteOrderList<FulfillmentType> handoffOptions;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HandoffBottomSheetViewModel handoffBottomSheetViewModel = this.viewModel;
        // 7 is all three bits, so any change re-reads both the options and the listener; an
        // options change alone (1) still passes the current listener along.
        if ((dirtyFlags & 7) != 0) {
            if (handoffBottomSheetViewModel != null) {
                handoffOptions = handoffBottomSheetViewModel.getHandoffOptions();
                methodSelectionListener = handoffBottomSheetViewModel.getMethodSelectionListener();
            } else {
                methodSelectionListener = null;
                handoffOptions = null;
            }
            updateRegistration(0, handoffOptions);
        } else {
            methodSelectionListener = null;
            handoffOptions = null;
        }
        if ((dirtyFlags & 7) != 0) {
            HandoffMethodsKt.setHandoffMethods(this.handoffMethodsList, handoffOptions, methodSelectionListener, null);
        }
        // The click listener is attached only on a full invalidation (bit 4), since mCallback1
        // does not change after construction.
        if ((dirtyFlags & 4) != 0) {
            this.applyButton.setOnClickListener(this.mCallback1);
        }
    }

    public SlideBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mapBindings slots are 0 root, 1 method list, 2 apply button, 3 indicator and 4 title;
        // the 1 passed to the superclass is the count of observed local fields.
        super(bindingComponent, view, 1, (RecyclerView) bindings[1], (View) bindings[3], (Button) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.handoffMethodsList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(view);
        // The ClickHandler gets callback id 1, and it has to exist before the binding pass that
        // attaches it to the button.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
