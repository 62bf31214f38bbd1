/*
 * Shows a PointsRedemptionViewModel's points amount and tracking code on a redeem sheet, the code
 * both as a QR image and as text. setViewModel, or setVariable with id 59, sets 0x4 and requests a
 * rebind. executeBindings registers pointsAmount and trackingCode in slots 0 and 1, so a set on
 * either one reaches onFieldChange, marks its slot and schedules a fresh pass. Every pass rewrites
 * all three views.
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
 * Binds the redeem sheet to PointsRedemptionViewModel: the amount, and the QR image and code of the
 * tracking code.
 */
public class BottomSheetRedeemRewardsQrCodeBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView tvRewardsAmount;
    public final ImageView qrCodeImage;
    public final TextView tvQrId;
    protected PointsRedemptionViewModel mViewModel;
    // 0x1 pointsAmount, 0x2 trackingCode, 0x4 the viewModel, 0x8 the full rebind
    public long mDirtyFlags = -1L;

    public BottomSheetRedeemRewardsQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Four views at indices 0 to 3 are mapped; the count must cover the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BottomSheetRedeemRewardsQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds pointsAmount and slot 1 holds trackingCode, as used by
        // updateRegistration.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRewardsAmount = (TextView) bindings[1];
        this.tvRewardsAmount.setTag(null);
        this.qrCodeImage = (ImageView) bindings[2];
        this.qrCodeImage.setTag(null);
        this.tvQrId = (TextView) bindings[3];
        this.tvQrId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, which executeBindings handles like any other
            // value since it never tests the flags.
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
        // Matches the id passed to notifyPropertyChanged in setViewModel. A value of another type
        // under id 59 fails the cast.
        if (variableId == 59) {
            setViewModel((PointsRedemptionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PointsRedemptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear id 59 change before the rebind is requested.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public PointsRedemptionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                // Slot 0 becomes 0x1 and slot 1 becomes 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags taken above are not consulted, so a change to either field redraws all three
        // views.
        PointsRedemptionViewModel viewModel = mViewModel;
        ObservableField<String> pointsAmount = viewModel != null ? viewModel.getPointsAmount() : null;
        // updateRegistration swaps the listener to the current field or drops it on null, so an
        // old view model's fields stop reaching this binding.
        updateRegistration(0, pointsAmount);
        ObservableField<String> trackingCode = viewModel != null ? viewModel.getTrackingCode() : null;
        updateRegistration(1, trackingCode);
        TextBinder.setText(this.tvRewardsAmount, pointsAmount != null ? pointsAmount.get() : null);
        // Reading trackingCode once and using it for both the QR image and tvQrId keeps the two
        // views showing the same code within a pass.
        String code = trackingCode != null ? trackingCode.get() : null;
        ImageViewQrKt.showQrCode(this.qrCodeImage, code);
        TextBinder.setText(this.tvQrId, code);
    }
}
