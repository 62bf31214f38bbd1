/*
 * Binds a redeemable-offer layout to a RedeemableComponent view model in both directions.
 * Observable changes arrive through onFieldChange, which sets one dirty bit per observable;
 * setViewModel and invalidateAll set higher bits, and each of them requests a rebind.
 * executeBindings then snapshots and clears the bits, reads only the observables whose bits are
 * set, registers them again and pushes their values into the views. The anonymous
 * AttributeChangeListeners carry the reverse direction, writing radio checked state and input text
 * back into the observables, while ClickHandler ids 1 to 4 route clicks into onClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ViewRedeemableBinding extends BindingBase implements ClickHandler.ClickCallback {

    /**
     * Null because the layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Extra views that mapBindings captures by id; couponLayout goes into slot 19 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.EvviRex.pt.R.id.couponLayout, 19);
    }
    // views
    public final LinearLayout mRoot;
    public final TextView mTitleText;
    public final View mDivider;
    public final Button mRedeemButton;
    public final View mSpacer;
    // listeners
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x2000 mark observables 0 to 13, 0x4000 marks a new view model and 0x8000 a full
     * rebind. Starting at -1 makes every bit dirty until invalidateAll, at the end of the
     * constructor, replaces the value with 0x8000. Every access is guarded by this.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public AttributeChangeListener mCheckedListenerA = new AttributeChangeListener() {
        // Inverse binding for mPrimaryRadio: copies its checked state into viewModel.tertiary and
        // does nothing when the view model or that observable is null. The forward direction is
        // the setChecked call under mask 0xc400 in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.tertiary.get()
            boolean viewModelTertiaryGet = mPrimaryRadio.isChecked();
            // viewModel
            RedeemableComponent viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelTertiary = viewModel.getTertiary();
                // viewModel.tertiary != null
                boolean viewModelTertiaryJavaLangObjectNull = (viewModelTertiary) != (null);
                if (viewModelTertiaryJavaLangObjectNull) {
                    viewModelTertiary.set(viewModelTertiaryGet);
                }
            }
        }
    };
    public AttributeChangeListener mCheckedListenerE = new AttributeChangeListener() {
        // Inverse binding for mSecondaryRadio, writing its checked state into viewModel.enabled;
        // executeBindings sets the radio back from enabled under mask 0xc008.
        @Override
        public void onChange() {
            // Inverse of viewModel.enabled.get()
            boolean viewModelEnabledGet = mSecondaryRadio.isChecked();
            // viewModel
            RedeemableComponent viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelEnabled = viewModel.getEnabled();
                // viewModel.enabled != null
                boolean viewModelEnabledJavaLangObjectNull = (viewModelEnabled) != (null);
                if (viewModelEnabledJavaLangObjectNull) {
                    viewModelEnabled.set(viewModelEnabledGet);
                }
            }
        }
    };
    public AttributeChangeListener mTextListenerG = new AttributeChangeListener() {
        // Inverse binding for mCodeInput, writing the current text into viewModel.label, which
        // executeBindings pushes back to the field under mask 0xc800.
        @Override
        public void onChange() {
            // Inverse of viewModel.label.get()
            String viewModelLabelGet = TextBinder.getText(mCodeInput);
            // viewModel
            RedeemableComponent viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelLabel = viewModel.getLabel();
                // viewModel.label != null
                boolean viewModelLabelJavaLangObjectNull = (viewModelLabel) != (null);
                if (viewModelLabelJavaLangObjectNull) {
                    viewModelLabel.set(viewModelLabelGet);
                }
            }
        }
    };
    public AttributeChangeListener mCheckedListenerL = new AttributeChangeListener() {
        // Inverse binding for mEnabledRadio, writing its checked state into viewModel.active; the
        // forward direction runs under mask 0xc080.
        @Override
        public void onChange() {
            // Inverse of viewModel.active.get()
            boolean viewModelActiveGet = mEnabledRadio.isChecked();
            // viewModel
            RedeemableComponent viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelActive = viewModel.getActive();
                // viewModel.active != null
                boolean viewModelActiveJavaLangObjectNull = (viewModelActive) != (null);
                if (viewModelActiveJavaLangObjectNull) {
                    viewModelActive.set(viewModelActiveGet);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ViewRedeemableBinding(BindingComponent bindingComponent, View root) {
        // Collects the layout's 20 binding slots, including the id-mapped entry from
        // sViewsWithIds, into the array that the other constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ViewRedeemableBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here matches the local field ids 0 to 13 that onFieldChange dispatches on.
        // The casts fix which array slot becomes which view; for example, slot 19 is the coupon
        // layout registered in sViewsWithIds.
        super(bindingComponent, root, 14
            , (ImageView) bindings[8]
            , (RadioButton) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[10]
            , (RadioButton) bindings[13]
            , (TextView) bindings[14]
            , (TextInputEditText) bindings[16]
            , (ConstraintLayout) bindings[19]
            , (TextInputLayout) bindings[15]
            , (CardView) bindings[9]
            , (Button) bindings[18]
            , (ConstraintLayout) bindings[1]
            , (RadioButton) bindings[2]
            , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find each view, once the view has been
        // captured.
        this.mIcon.setTag(null);
        this.mPrimaryRadio.setTag(null);
        this.mPrimaryText.setTag(null);
        this.mLayoutPrimary.setTag(null);
        this.mOfferLabel.setTag(null);
        this.mSecondaryRadio.setTag(null);
        this.mSecondaryText.setTag(null);
        this.mCodeInput.setTag(null);
        this.mCodeLayout.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleText = (TextView) bindings[11];
        this.mTitleText.setTag(null);
        this.mDivider = (View) bindings[12];
        this.mDivider.setTag(null);
        this.mRedeemButton = (Button) bindings[17];
        this.mRedeemButton.setTag(null);
        this.mSpacer = (View) bindings[4];
        this.mSpacer.setTag(null);
        this.mCardView.setTag(null);
        this.mActionButton.setTag(null);
        this.mLayoutTertiary.setTag(null);
        this.mEnabledRadio.setTag(null);
        this.mFeeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 4);
        // Each ClickHandler carries the source id that onClick switches on: 1 for mIcon, 2 for
        // mTitleText, 3 for mRedeemButton and 4 for mActionButton, as attached in the 0x8000 block
        // of executeBindings.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Must come last: it sets only the full-rebind bit and requests the first executeBindings
        // pass, which relies on every view and listener assigned above.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, so any pending observable bits are dropped.
     * Every mask in executeBindings contains 0x8000, so every view is rebound and the listeners
     * are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit, including the initial -1, has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
    }

    /**
     * Sets bit 0x4000, which every read mask in executeBindings contains, so every observable is
     * fetched again from the new model and the registrations move to it; 59 is the property id
     * reported to listeners.
     */
    @Override
    public void setViewModel(RedeemableComponent viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Maps a registration slot passed to updateRegistration onto its handler; an unknown slot
     * reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrimaryObservable((ObservableBoolean) observable, fieldId);
            case 1 :
                return onChangeVmFeeObservable((ObservableBoolean) observable, fieldId);
            case 2 :
                return onChangeVmVisibleObservable((ObservableBoolean) observable, fieldId);
            case 3 :
                return onChangeVmEnabledObservable((ObservableBoolean) observable, fieldId);
            case 4 :
                return onChangeVmCheckedObservable((ObservableBoolean) observable, fieldId);
            case 5 :
                return onChangeVmSelectedObservable((ObservableBoolean) observable, fieldId);
            case 6 :
                return onChangeVmCodeObservable((ObservableField<String>) observable, fieldId);
            case 7 :
                return onChangeVmActiveObservable((ObservableBoolean) observable, fieldId);
            case 8 :
                return onChangeVmDescriptionObservable((ObservableField<String>) observable, fieldId);
            case 9 :
                return onChangeVmLoadingObservable((ObservableBoolean) observable, fieldId);
            case 10 :
                return onChangeVmTertiaryObservable((ObservableBoolean) observable, fieldId);
            case 11 :
                return onChangeVmLabelObservable((ObservableField<String>) observable, fieldId);
            case 12 :
                return onChangeVmAmountObservable((DoubleObservable) observable, fieldId);
            case 13 :
                return onChangeVmErrorObservable((ObservableBoolean) observable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the observable's whole value, sets bit 0x1 and returns true; any
     * other id is ignored. The handlers below follow the same pattern, each with its own bit from
     * 0x2 up to 0x2000.
     */
    public final boolean onChangeVmPrimaryObservable(ObservableBoolean vmPrimary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmFeeObservable(ObservableBoolean vmFee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmVisibleObservable(ObservableBoolean vmVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmEnabledObservable(ObservableBoolean vmEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmCheckedObservable(ObservableBoolean vmChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmSelectedObservable(ObservableBoolean vmSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmCodeObservable(ObservableField<String> vmCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmActiveObservable(ObservableBoolean vmActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmDescriptionObservable(ObservableField<String> vmDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmLoadingObservable(ObservableBoolean vmLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmTertiaryObservable(ObservableBoolean vmTertiary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmLabelObservable(ObservableField<String> vmLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmAmountObservable(DoubleObservable vmAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both mLayoutPrimary and mDivider through mask 0xe000.
     */
    public final boolean onChangeVmErrorObservable(ObservableBoolean vmError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * mid-pass sets fresh bits for the next pass instead of being lost. Each block below reads an
     * observable only when its mask matches. A mask is the observable's own bit ORed with 0xc000,
     * the view-model and full-rebind bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RedeemableComponent viewModel = mViewModel;
        boolean vmDescriptionNotEmpty;
        ObservableBoolean vmTertiary;
        boolean vmSelectedGet;
        boolean vmLoadingGet;
        String vmDescriptionGet;
        boolean vmErrorGetNot;
        double vmAmountGet;
        boolean vmErrorGet;
        boolean vmFeeGet;
        boolean vmTertiaryGet;
        boolean vmActiveGet;
        ObservableBoolean vmEnabled;
        boolean vmVisibleGet;
        boolean vmEnabledGet;
        String vmCodeGet;
        String vmLabelGet;
        boolean vmPrimaryGet;
        boolean vmCheckedGet;

        // If any of the 16 low bits is set, at least one observable must be read; otherwise every
        // value falls back to false, null or 0.0.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // 0xc009 is 0x8000 | 0x4000 | 0x8 | 0x1. Primary and enabled are read together because
            // mRedeemButton depends on both.
            if ((dirtyFlags & 0xc009L) != 0L) {
                ObservableBoolean vmPrimary;
                if (viewModel != null) {
                    // read viewModel.primary
                    vmPrimary = viewModel.getPrimary();
                    // read viewModel.enabled
                    vmEnabled = viewModel.getEnabled();
                } else {
                    vmPrimary = null;
                    vmEnabled = null;
                }
                // updateRegistration points slots 0 and 3 at the current observables, so their
                // later changes reach onFieldChange under those ids.
                updateRegistration(0, vmPrimary);
                updateRegistration(3, vmEnabled);
                // A missing view model or observable reads as false, so the bound views get their
                // off state.
                vmPrimaryGet = vmPrimary != null ? vmPrimary.get() : false;
                if (vmEnabled != null) {
                    vmEnabledGet = vmEnabled.get();
                } else {
                    vmEnabledGet = false;
                }
            } else {
                vmPrimaryGet = false;
                vmEnabledGet = false;
                vmEnabled = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                // read viewModel.fee
                ObservableBoolean vmFee = viewModel != null ? viewModel.getFee() : null;
                updateRegistration(1, vmFee);
                vmFeeGet = vmFee != null ? vmFee.get() : false;
            } else {
                vmFeeGet = false;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                // read viewModel.visible
                ObservableBoolean vmVisible = viewModel != null ? viewModel.getVisible() : null;
                updateRegistration(2, vmVisible);
                vmVisibleGet = vmVisible != null ? vmVisible.get() : false;
            } else {
                vmVisibleGet = false;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                // read viewModel.checked
                ObservableBoolean vmChecked = viewModel != null ? viewModel.getChecked() : null;
                updateRegistration(4, vmChecked);
                vmCheckedGet = vmChecked != null ? vmChecked.get() : false;
            } else {
                vmCheckedGet = false;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                // read viewModel.selected
                ObservableBoolean vmSelected = viewModel != null ? viewModel.getSelected() : null;
                updateRegistration(5, vmSelected);
                vmSelectedGet = vmSelected != null ? vmSelected.get() : false;
            } else {
                vmSelectedGet = false;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                // read viewModel.code
                ObservableField<String> vmCode = viewModel != null ? viewModel.getCode() : null;
                updateRegistration(6, vmCode);
                vmCodeGet = vmCode != null ? vmCode.get() : null;
            } else {
                vmCodeGet = null;
            }
            // Active is read when its own bit, the tertiary bit 0x400 or the enabled bit 0x8 is
            // dirty, because the alpha values for both mSecondaryText and mPrimaryText begin with
            // active.
            if ((dirtyFlags & 0xc488L) != 0L) {
                // read viewModel.active
                ObservableBoolean vmActive = viewModel != null ? viewModel.getActive() : null;
                updateRegistration(7, vmActive);
                vmActiveGet = vmActive != null ? vmActive.get() : false;
                // Bits 0x80000 and 0x40000 record which side of active || tertiary was taken for
                // mSecondaryText, so tertiary is fetched again below only when active is false.
                if ((dirtyFlags & 0xc480L) != 0L) {
                    if (vmActiveGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // In the same way, 0x800000 and 0x400000 record active for the active || enabled
                // test behind mPrimaryText.
                if ((dirtyFlags & 0xc088L) != 0L) {
                    if (vmActiveGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                vmActiveGet = false;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                // read viewModel.description
                ObservableField<String> vmDescription = viewModel != null ? viewModel.getDescription() : null;
                updateRegistration(8, vmDescription);
                vmDescriptionGet = vmDescription != null ? vmDescription.get() : null;
                // read viewModel.description.get().length() > 0
                vmDescriptionNotEmpty = (vmDescriptionGet != null ? vmDescriptionGet.length() : 0) > 0;
            } else {
                vmDescriptionGet = null;
                vmDescriptionNotEmpty = false;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                // read viewModel.loading
                ObservableBoolean vmLoading = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(9, vmLoading);
                vmLoadingGet = vmLoading != null ? vmLoading.get() : false;
            } else {
                vmLoadingGet = false;
            }
            // Tertiary is needed for its own radio and also for the mFeeText alpha, which depends
            // on enabled (0x8) as well.
            long tertiaryFlags = dirtyFlags & 0xc408L;
            if (tertiaryFlags != 0L) {
                // read viewModel.tertiary
                vmTertiary = viewModel != null ? viewModel.getTertiary() : null;
                updateRegistration(10, vmTertiary);
                vmTertiaryGet = vmTertiary != null ? vmTertiary.get() : false;
                // Bits 0x20000 and 0x10000 record tertiary for the tertiary || enabled test, so
                // enabled is fetched again below only when tertiary is false.
                if (tertiaryFlags != 0L) {
                    if (vmTertiaryGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                vmTertiary = null;
                vmTertiaryGet = false;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                // read viewModel.label
                ObservableField<String> vmLabel = viewModel != null ? viewModel.getLabel() : null;
                updateRegistration(11, vmLabel);
                vmLabelGet = vmLabel != null ? vmLabel.get() : null;
            } else {
                vmLabelGet = null;
            }
            if ((dirtyFlags & 0xd000L) != 0L) {
                // read viewModel.amount
                DoubleObservable vmAmount = viewModel != null ? viewModel.getAmount() : null;
                updateRegistration(12, vmAmount);
                vmAmountGet = vmAmount != null ? vmAmount.get() : 0.0;
            } else {
                vmAmountGet = 0.0;
            }
            // Error and its negation are kept separately because mLayoutPrimary follows error
            // while mDivider follows its negation.
            if ((dirtyFlags & 0xe000L) != 0L) {
                // read viewModel.error
                ObservableBoolean vmError = viewModel != null ? viewModel.getError() : null;
                updateRegistration(13, vmError);
                vmErrorGet = vmError != null ? vmError.get() : false;
                vmErrorGetNot = !vmErrorGet;
            } else {
                vmErrorGetNot = false;
                vmErrorGet = false;
            }
        } else {
            vmLabelGet = null;
            vmErrorGet = false;
            vmDescriptionGet = null;
            vmPrimaryGet = false;
            vmCheckedGet = false;
            vmFeeGet = false;
            vmSelectedGet = false;
            vmCodeGet = null;
            vmActiveGet = false;
            vmErrorGetNot = false;
            vmDescriptionNotEmpty = false;
            vmVisibleGet = false;
            vmEnabled = null;
            vmTertiaryGet = false;
            vmEnabledGet = false;
            vmAmountGet = 0.0;
            vmTertiary = null;
            vmLoadingGet = false;
        }
        // Active was false, so the right operand of active || enabled is fetched and its
        // registration refreshed.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                vmEnabled = viewModel.getEnabled();
            }
            updateRegistration(3, vmEnabled);
            if (vmEnabled != null) {
                vmEnabledGet = vmEnabled.get();
            }
        }
        // Active was false for the secondary alpha, so tertiary is fetched; with no view model
        // this falls back to vmTertiary, which is null in that case. The result again chooses
        // 0x20000 or 0x10000 for the enabled read that follows.
        if ((dirtyFlags & 0x40000L) != 0L) {
            ObservableBoolean vmTertiaryObservable = viewModel != null ? viewModel.getTertiary() : vmTertiary;
            updateRegistration(10, vmTertiaryObservable);
            if (vmTertiaryObservable != null) {
                vmTertiaryGet = vmTertiaryObservable.get();
            }
            if ((dirtyFlags & 0xc408L) != 0L) {
                if (vmTertiaryGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        long secondaryAlphaFlags = dirtyFlags & 0xc480L;
        float secondaryTextAlpha;
        // mSecondaryText is dimmed to 0.5 when active or tertiary is true, otherwise 1.0; for
        // example, active false and tertiary true gives 0.5. The 0.0 branch is never applied,
        // because the setAlpha call uses the same mask.
        if (secondaryAlphaFlags != 0L) {
            // another option is checked
            boolean otherChecked = vmActiveGet || vmTertiaryGet;
            if (secondaryAlphaFlags != 0L) {
                dirtyFlags |= otherChecked ? 134217728L : 67108864L;
            }
            secondaryTextAlpha = otherChecked ? 0.5F : 1.0F;
        } else {
            secondaryTextAlpha = 0.0F;
        }
        long primaryAlphaFlags = dirtyFlags & 0xc088L;
        float primaryTextAlpha;
        // mPrimaryText gets 0.5 when active or enabled is true, otherwise 1.0.
        if (primaryAlphaFlags != 0L) {
            boolean otherChecked = vmActiveGet || vmEnabledGet;
            if (primaryAlphaFlags != 0L) {
                dirtyFlags |= otherChecked ? 2097152L : 1048576L;
            }
            primaryTextAlpha = otherChecked ? 0.5F : 1.0F;
        } else {
            primaryTextAlpha = 0.0F;
        }
        // Tertiary was false, so enabled is fetched for the tertiary || enabled test of mFeeText.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                vmEnabled = viewModel.getEnabled();
            }
            updateRegistration(3, vmEnabled);
            if (vmEnabled != null) {
                vmEnabledGet = vmEnabled.get();
            }
        }
        long feeAlphaFlags = dirtyFlags & 0xc408L;
        float feeTextAlpha;
        // mFeeText is dimmed to 0.5 when tertiary or enabled is true; with both false it stays at
        // 1.0.
        if (feeAlphaFlags != 0L) {
            boolean otherChecked = vmTertiaryGet || vmEnabledGet;
            if (feeAlphaFlags != 0L) {
                dirtyFlags |= otherChecked ? 33554432L : 16777216L;
            }
            feeTextAlpha = !otherChecked ? 1.0F : 0.5F;
        } else {
            feeTextAlpha = 0.0F;
        }
        // Listeners are attached only on a full rebind because they do not depend on the view
        // model; each inverse listener later writes into the observable named in its handler.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.mIcon.setOnClickListener(mCallback1);
            CompoundButtonAdapter.setCheckedListener(this.mPrimaryRadio, null, mCheckedListenerA);
            CompoundButtonAdapter.setCheckedListener(this.mSecondaryRadio, null, mCheckedListenerE);
            TextBinder.setTextWatcher(mCodeInput, null, null, null, mTextListenerG);
            this.mTitleText.setOnClickListener(mCallback2);
            this.mRedeemButton.setOnClickListener(mCallback3);
            this.mActionButton.setOnClickListener(mCallback4);
            CompoundButtonAdapter.setCheckedListener(this.mEnabledRadio, null, mCheckedListenerL);
        }
        // mPrimaryRadio is checked from tertiary, not primary, and the fee flag below sets whether
        // it is enabled.
        if ((dirtyFlags & 0xc400L) != 0L) {
            CompoundButtonAdapter.setChecked(this.mPrimaryRadio, vmTertiaryGet);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            this.mPrimaryRadio.setEnabled(vmFeeGet);
        }
        // View.setAlpha exists only from API level 11, so older builds skip the dimming.
        if ((dirtyFlags & 0xc088L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mPrimaryText.setAlpha(primaryTextAlpha);
        }
        if ((dirtyFlags & 0xe000L) != 0L) {
            ViewVisibilityUtils.setVisibleOrGone(this.mLayoutPrimary, vmErrorGet);
            ViewVisibilityUtils.setVisibleOrInvisible(this.mDivider, vmErrorGetNot);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            ViewBindingAdaptersKt.setOfferLabel(this.mOfferLabel, vmDescriptionGet);
            ViewVisibilityUtils.setVisibleOrGone(this.mCardView, vmDescriptionNotEmpty);
        }
        // Enabled sets the secondary radio's checked state and is also passed to setVisibleOrGone
        // for the code input and its layout.
        if ((dirtyFlags & 0xc008L) != 0L) {
            CompoundButtonAdapter.setChecked(this.mSecondaryRadio, vmEnabledGet);
            ViewVisibilityUtils.setVisibleOrGone(this.mCodeInput, vmEnabledGet);
            ViewVisibilityUtils.setVisibleOrGone(this.mCodeLayout, vmEnabledGet);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            this.mSecondaryRadio.setEnabled(vmSelectedGet);
        }
        if ((dirtyFlags & 0xc480L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mSecondaryText.setAlpha(secondaryTextAlpha);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextBinder.setText(this.mCodeInput, vmLabelGet);
        }
        // The code string becomes mCodeLayout's error text, while the separate visible flag below
        // switches error display on or off.
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextInputExtensionsKt.setErrorText(this.mCodeLayout, vmCodeGet);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            this.mCodeLayout.setErrorEnabled(vmVisibleGet);
        }
        // Primary controls both whether mCodeLayout accepts input and the visibility of
        // mActionButton.
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextInputExtensionsKt.setInputEnabled(this.mCodeLayout, vmPrimaryGet);
            ViewVisibilityUtils.setVisibleOrGone(this.mActionButton, vmPrimaryGet);
        }
        // Mask 0xc009 covers both arguments, so the redeem button is recomputed when either
        // enabled or primary changes.
        if ((dirtyFlags & 0xc009L) != 0L) {
            ViewBindingAdaptersKt.setButtonVisibility(this.mRedeemButton, vmEnabledGet, vmPrimaryGet);
        }
        // Checked controls mSpacer and mLayoutTertiary together.
        if ((dirtyFlags & 0xc010L) != 0L) {
            ViewVisibilityUtils.setVisibleOrGone(this.mSpacer, vmCheckedGet);
            ViewVisibilityUtils.setVisibleOrGone(this.mLayoutTertiary, vmCheckedGet);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            CompoundButtonAdapter.setChecked(this.mEnabledRadio, vmActiveGet);
        }
        // The enabled state of mEnabledRadio follows loading, not active.
        if ((dirtyFlags & 0xc200L) != 0L) {
            this.mEnabledRadio.setEnabled(vmLoadingGet);
        }
        if ((dirtyFlags & 0xc408L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mFeeText.setAlpha(feeTextAlpha);
        }
        // 0xd000 is the amount bit 0x1000 plus the two shared bits.
        if ((dirtyFlags & 0xd000L) != 0L) {
            RedeemableAmountKt.setRedeemableAmount(this.mFeeText, vmAmountGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel
        RedeemableComponent viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel.observableAction
        RedeemableComponent.Action viewModelObservableAction;
        // Source ids come from the ClickHandlers built in the constructor. Each case does nothing
        // while no view model is set, and cases 3 and 4 also need a non-null observableAction.
        switch(sourceId) {
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRedeem();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onApply();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Redeem-button clicks go through the action object rather than the view
                    // model's own methods, unlike cases 1 and 2.
                    viewModelObservableAction = viewModel.getObservableAction();
                    // viewModel.observableAction != null
                    boolean viewModelObservableActionJavaLangObjectNull = (viewModelObservableAction) != (null);
                    if (viewModelObservableActionJavaLangObjectNull) {
                        viewModelObservableAction.onRedeemButtonClick();
                    }
                }
                break;
            }
            case 4: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelObservableAction = viewModel.getObservableAction();
                    // viewModel.observableAction != null
                    boolean viewModelObservableActionJavaLangObjectNull = (viewModelObservableAction) != (null);
                    if (viewModelObservableActionJavaLangObjectNull) {
                        viewModelObservableAction.onActionButtonClick();
                    }
                }
                break;
            }
        }
    }
}
