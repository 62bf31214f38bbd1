/*
 * Keeps the active redemption sheet's views in step with an ActiveRedemptionScanViewModel.
 * setViewModel stores the model and schedules a rebind. executeBindings reads the model's name and
 * id observable fields, registers on them as slots 0 and 1, and writes them to the views. A later
 * change of either field goes through onFieldChange, marks its slot dirty and brings another pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the active redemption sheet to ActiveRedemptionScanViewModel: the reward name, and the QR
 * image and code of the redemption id.
 */
public class BottomSheetActiveRedemptionScanBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView tvRewardTitle;
    public final ImageView qrCodeImage;
    public final TextView tvBarcodeDetail;
    protected ActiveRedemptionScanViewModel mViewModel;
    // 0x1 name, 0x2 id, 0x4 the viewModel, 0x8 the full rebind
    public long mDirtyFlags = -1L;

    public BottomSheetActiveRedemptionScanBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the view count; the other constructor reads indexes 0 to 3 of this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BottomSheetActiveRedemptionScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRewardTitle = (TextView) bindings[1];
        this.tvRewardTitle.setTag(null);
        this.qrCodeImage = (ImageView) bindings[2];
        this.qrCodeImage.setTag(null);
        this.tvBarcodeDetail = (TextView) bindings[3];
        this.tvBarcodeDetail.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a first pass, so the views are filled before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (variableId == 59) {
            setViewModel((ActiveRedemptionScanViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ActiveRedemptionScanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public ActiveRedemptionScanViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a change during this pass sets fresh bits
            // and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveRedemptionScanViewModel viewModel = mViewModel;
        ObservableField<String> name = viewModel != null ? viewModel.getRedemptionNameLiveData() : null;
        // Registering null, as when there is no model, drops the listener held on the previous
        // field.
        updateRegistration(0, name);
        ObservableField<String> id = viewModel != null ? viewModel.getRedemptionIdLiveData() : null;
        updateRegistration(1, id);
        TextBinder.setText(this.tvRewardTitle, name != null ? name.get() : null);
        // One id string feeds both the QR image and the text under it.
        String code = id != null ? id.get() : null;
        ImageViewQrKt.showQrCode(this.qrCodeImage, code);
        TextBinder.setText(this.tvBarcodeDetail, code);
    }
}
