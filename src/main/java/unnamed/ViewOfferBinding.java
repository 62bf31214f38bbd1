package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalroza.ui.loyalty.PromoAdapterBindingsKt;

/**
 * Binds the promo dialog to RedeemViewModel: name, description and date of the promo, the warning
 * that fits it, the redeem button (dimmed until the promo is live and while it is already active)
 * and the delete button of a deletable message, which asks before deleting the pending promo code.
 */
public class ViewOfferBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ScrollView promoViewScrollView;
    public final ImageView offerImage;
    public final TextView offerName;
    public final TextView offerDescription;
    public final TextView countdownTimer;
    public final TextView tvAlertMessage;
    public final Button btnOk;
    public final Button delete;
    public final View.OnClickListener btnOkClickListener;
    public final View.OnClickListener deleteClickListener;
    protected RedeemViewModel mViewModel;
    protected String mPendingPromoCode;
    // 0x1 subtitleText, 0x2 messageText, 0x4 promoDateLive, 0x8 locating, 0x10 loading, 0x20 visible, 0x40 the viewModel, 0x80 the pendingPromoCode, 0x100 the full rebind
    public long mDirtyFlags = -1L;

    public ViewOfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ViewOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6);
        this.promoViewScrollView = (ScrollView) bindings[0];
        this.promoViewScrollView.setTag(null);
        this.offerImage = (ImageView) bindings[1];
        this.offerImage.setTag(null);
        this.offerName = (TextView) bindings[2];
        this.offerName.setTag(null);
        this.offerDescription = (TextView) bindings[3];
        this.offerDescription.setTag(null);
        this.countdownTimer = (TextView) bindings[4];
        this.countdownTimer.setTag(null);
        this.tvAlertMessage = (TextView) bindings[5];
        this.tvAlertMessage.setTag(null);
        this.btnOk = (Button) bindings[6];
        this.btnOk.setTag(null);
        this.delete = (Button) bindings[7];
        this.delete.setTag(null);
        setRootTag(root);
        this.btnOkClickListener = new ClickHandler(this, 1);
        this.deleteClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
        if (variableId == 59) {
            setViewModel((RedeemViewModel) variable);
            return true;
        }
        if (variableId == 31) {
            setPendingPromoCode((String) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RedeemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public RedeemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The code the delete button removes; it is handed on to the view model, which sends it.
     */
    public void setPendingPromoCode(String pendingPromoCode) {
        this.mPendingPromoCode = pendingPromoCode;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public String getPendingPromoCode() {
        return mPendingPromoCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 6) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedeemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnOk.setOnClickListener(btnOkClickListener);
            this.delete.setOnClickListener(deleteClickListener);
        }
        if (viewModel != null && (dirtyFlags & 0xc0L) != 0) {
            viewModel.setPendingPromoCode(mPendingPromoCode);
        }
        ObservableField<String> subtitleText = viewModel != null ? viewModel.getSubtitleText() : null;
        updateRegistration(0, subtitleText);
        ObservableField<String> messageText = viewModel != null ? viewModel.getMessageText() : null;
        updateRegistration(1, messageText);
        ObservableField<String> promoDate = viewModel != null ? viewModel.getPromoDateLive() : null;
        updateRegistration(2, promoDate);
        ObservableBoolean locating = viewModel != null ? viewModel.getLocating() : null;
        updateRegistration(3, locating);
        ObservableBoolean live = viewModel != null ? viewModel.getLoading() : null;
        updateRegistration(4, live);
        ObservableBoolean visible = viewModel != null ? viewModel.getVisible() : null;
        updateRegistration(5, visible);
        TextBinder.setText(this.offerName, subtitleText != null ? subtitleText.get() : null);
        TextBinder.setText(this.offerDescription, messageText != null ? messageText.get() : null);
        TextBinder.setText(this.countdownTimer, promoDate != null ? promoDate.get() : null);
        PromoAdapterBindingsKt.showPromoErrorText(this.tvAlertMessage, locating != null && locating.get());
        PromoAdapterBindingsKt.showAsDisabled(this.btnOk, live == null || !live.get() || locating.get());
        ViewVisibilityUtils.setVisibleOrGone(this.delete, visible != null && visible.get());
    }

    @Override
    public final void onClick(int sourceId, View view) {
        RedeemViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.redeemReward();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.showDeleteDialog();
                }
                break;
        }
    }
}
