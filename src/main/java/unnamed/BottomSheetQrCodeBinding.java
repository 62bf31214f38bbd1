/*
 * Renders a QrCodeViewModel's QR image and user code on a sheet, keeping both live through two
 * observed fields. setViewModel, or setVariable with id 59, sets bit 0x4 and requests a rebind.
 * executeBindings reads both ObservableFields, registers them in slots 0 and 1, then draws the QR
 * through showQrCode and the text through TextBinder.setText. A later set on either field comes
 * back through onFieldChange, which marks that slot and triggers another pass.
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
 * Binds the member QR sheet to QrCodeViewModel: the QR image drawn from userQrCode, the code
 * beneath it from userCode.
 */
public class BottomSheetQrCodeBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final ImageView qrCodeImage;
    public final TextView userCodeText;
    protected QrCodeViewModel mViewModel;
    // 0x1 userQrCode, 0x2 userCode, 0x4 the viewModel, 0x8 the full rebind
    public long mDirtyFlags = -1L;

    public BottomSheetQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BottomSheetQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the slots that updateRegistration uses for userQrCode (0) and userCode
        // (1).
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCodeImage = (ImageView) bindings[1];
        this.qrCodeImage.setTag(null);
        this.userCodeText = (TextView) bindings[2];
        this.userCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending field or view model bits with 0x8.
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
        // 59 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // refused with false. A value that is not a QrCodeViewModel fails the cast.
        if (variableId == 59) {
            setViewModel((QrCodeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(QrCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that id 59 changed, before the rebind is
        // requested.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public QrCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                // The shift turns slot 0 into 0x1 and slot 1 into 0x2, matching the flag layout.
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
        // The flags are cleared but never tested, so every pass rebinds both views whichever bit
        // was set.
        QrCodeViewModel viewModel = mViewModel;
        ObservableField<String> userQrCode = viewModel != null ? viewModel.getUserQrCode() : null;
        // updateRegistration moves the change listener onto the current field and drops it when
        // the field is null. Only the current view model's fields can dirty this binding.
        updateRegistration(0, userQrCode);
        ObservableField<String> userCode = viewModel != null ? viewModel.getUserCode() : null;
        updateRegistration(1, userCode);
        // Without a view model, or with an empty field, null reaches showQrCode and setText.
        ImageViewQrKt.showQrCode(this.qrCodeImage, userQrCode != null ? userQrCode.get() : null);
        TextBinder.setText(this.userCodeText, userCode != null ? userCode.get() : null);
    }
}
