/*
 * Keeps the promo dialog's views in step with the observables of a RedeemViewModel and forwards
 * button presses to it. Setting the view model or the message id marks a dirty bit and requests a
 * rebind. executeBindings then re-registers six observable slots, 0 to 5, on whichever view model
 * is current, so a change in any of them comes back through onFieldChange as the matching bit. The
 * first pass after construction also attaches the two click listeners, whose ClickHandler ids 1
 * and 2 pick the action in onClick.
 */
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
 * and the delete button of a deletable message, which asks before deleting the message with that messageId.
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
    protected String mMessageId;
    // 0x1 promoName, 0x2 promoDescription, 0x4 promoDateLive, 0x8 isPromoAlreadyActive, 0x10 isPromoLive, 0x20 isDeletable, 0x40 the viewModel, 0x80 the messageId, 0x100 the full rebind
    public long mDirtyFlags = -1L;

    public ViewOfferBinding(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped, at indexes 0 to 7 in the order the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ViewOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching the registrations 0 to 5 in executeBindings and the range
        // onFieldChange accepts.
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
        // The number given to ClickHandler comes back as sourceId in onClick: 1 redeems and 2
        // opens the delete dialog.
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
        // These ids match the ones setViewModel and setMessageId pass to notifyPropertyChanged;
        // any other id is refused with false.
        if (variableId == 59) {
            setViewModel((RedeemViewModel) variable);
            return true;
        }
        if (variableId == 31) {
            setMessageId((String) variable);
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
     * The id of the message the delete button removes; it is handed on to the view model, which sends it.
     */
    public void setMessageId(String messageId) {
        this.mMessageId = messageId;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public String getMessageId() {
        return mMessageId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
                // The slot number is the bit: slot 3, the isPromoAlreadyActive registration, sets
                // 1L << 3 = 0x8.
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
        // Listeners are set only on a full rebind, which invalidateAll starts and the constructor
        // calls.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnOk.setOnClickListener(btnOkClickListener);
            this.delete.setOnClickListener(deleteClickListener);
        }
        // 0xc0 is 0x40 | 0x80, so a new view model receives the current message id and a new
        // message id reaches the current view model. If the id is set while no view model is
        // bound, the pass after a later setViewModel still delivers it.
        if (viewModel != null && (dirtyFlags & 0xc0L) != 0) {
            viewModel.setMessageId(mMessageId);
        }
        ObservableField<String> promoName = viewModel != null ? viewModel.getPromoName() : null;
        // Every pass re-registers each slot, so the observables of a replaced view model stop
        // reporting here. With no view model, every slot registers null and the texts fall back to
        // null.
        updateRegistration(0, promoName);
        ObservableField<String> promoDescription = viewModel != null ? viewModel.getPromoDescription() : null;
        updateRegistration(1, promoDescription);
        ObservableField<String> promoDate = viewModel != null ? viewModel.getPromoDateLive() : null;
        updateRegistration(2, promoDate);
        ObservableBoolean isPromoAlreadyActive = viewModel != null ? viewModel.isPromoAlreadyActive() : null;
        updateRegistration(3, isPromoAlreadyActive);
        ObservableBoolean live = viewModel != null ? viewModel.isPromoLive() : null;
        updateRegistration(4, live);
        ObservableBoolean isDeletable = viewModel != null ? viewModel.isDeletable() : null;
        updateRegistration(5, isDeletable);
        TextBinder.setText(this.offerName, promoName != null ? promoName.get() : null);
        TextBinder.setText(this.offerDescription, promoDescription != null ? promoDescription.get() : null);
        TextBinder.setText(this.countdownTimer, promoDate != null ? promoDate.get() : null);
        PromoAdapterBindingsKt.showPromoErrorText(this.tvAlertMessage, isPromoAlreadyActive != null && isPromoAlreadyActive.get());
        // Example: a live promo that is not yet active gives false, a normal button; a promo that
        // is not live, or is live but already active, is shown disabled.
        PromoAdapterBindingsKt.showAsDisabled(this.btnOk, live == null || !live.get() || isPromoAlreadyActive.get());
        ViewVisibilityUtils.setVisibleOrGone(this.delete, isDeletable != null && isDeletable.get());
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the view model at click time, so with none bound a press does nothing; any
        // sourceId other than 1 or 2 is ignored.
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
