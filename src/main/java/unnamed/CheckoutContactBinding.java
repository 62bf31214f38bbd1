/*
 * Binds the checkout contact screen's views to a CheckoutViewModel and to several string and order
 * properties. Each setter, and each change to an observed ObservableField, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values into the views. Ten view-model fields are watched
 * through observer slots 0 to 9, which onFieldChange routes to matching onChange methods. Text
 * watchers write edits back into the view model, and click and focus handlers, told apart by
 * integer ids, forward pickup-time choices and validation requests to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements both callback interfaces so the ClickHandler and FocusHandler instances built in the
 * constructor call back into onClick and onFocusChanged with the id each was given.
 */
public class CheckoutContactBinding extends BaseCheckoutContactBinding implements ClickHandler.ClickCallback, FocusHandler.FocusCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that have no binding expressions to slots 19 to 24 of the array
        // that mapBindings fills. The constructor hands those slots to the superclass as the two
        // guidelines, two dividers, the change TextView and the scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_margin, 19);
        sViewsWithIds.put(R.id.end_margin, 20);
        sViewsWithIds.put(R.id.handoff_change_cta, 21);
        sViewsWithIds.put(R.id.divider1, 22);
        sViewsWithIds.put(R.id.time_scrollview, 23);
        sViewsWithIds.put(R.id.divider2, 24);
    }

    // Two-way bindings: push the edited text back into the view model
    public AttributeChangeListener firstNameWatcher = new AttributeChangeListener() {
        @Override
        public void onChange() {
            // Reads the current input text and stores it in the first-name relay. Nothing is
            // stored when no view model is set or the relay is null, so edits made before
            // setViewModel are not kept anywhere.
            String firstNameText = TextBinder.getText(CheckoutContactBinding.this.firstNameInput);
            CheckoutViewModel vModel = CheckoutContactBinding.this.viewModel;
            if (vModel != null) {
                ObservableField<String> vModelFirstName = vModel.getFirstNameRelay();
                if (vModelFirstName != null) {
                    vModelFirstName.set(firstNameText);
                }
            }
        }
    };
    /**
     * Same write-back as firstNameWatcher, for the last-name input and relay.
     */
    public AttributeChangeListener lastNameWatcher = new AttributeChangeListener() {
        @Override
        public void onChange() {
            String lastNameText = TextBinder.getText(CheckoutContactBinding.this.lastNameInput);
            CheckoutViewModel vModel = CheckoutContactBinding.this.viewModel;
            if (vModel != null) {
                ObservableField<String> vModelLastName = vModel.getLastNameRelay();
                if (vModelLastName != null) {
                    vModelLastName.set(lastNameText);
                }
            }
        }
    };
    public AttributeChangeListener emailWatcher = new AttributeChangeListener() {
        @Override
        public void onChange() {
            String emailText = TextBinder.getText(CheckoutContactBinding.this.emailInput);
            CheckoutViewModel vModel = CheckoutContactBinding.this.viewModel;
            if (vModel != null) {
                ObservableField<String> vModelEmail = vModel.getEmailRelay();
                if (vModelEmail != null) {
                    vModelEmail.set(emailText);
                }
            }
        }
    };
    /**
     * Phone counterpart. The relay's set fires observer slot 0, which sets bit 0x1 and causes
     * phoneInput to be rebound with the relay's value.
     */
    public AttributeChangeListener phoneWatcher = new AttributeChangeListener() {
        @Override
        public void onChange() {
            String phoneText = TextBinder.getText(CheckoutContactBinding.this.phoneInput);
            CheckoutViewModel vModel = CheckoutContactBinding.this.viewModel;
            if (vModel != null) {
                ObservableField<String> vModelPhone = vModel.getPhoneNumberRelay();
                if (vModelPhone != null) {
                    vModelPhone.set(phoneText);
                }
            }
        }
    };
    // Bit flags of bindings waiting to be refreshed; 0x80000 means everything
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    /**
     * Listener fields are built once in the constructor. The ints given to ClickHandler (1 to 5)
     * and FocusHandler (6 to 9) are the sourceId values that onClick and onFocusChanged switch on.
     */
    public final View.OnClickListener quickestClickListener;
    public final View.OnFocusChangeListener emailFocusListener;
    public final View.OnClickListener next90ClickListener;
    public final View.OnClickListener next30ClickListener;
    public final View.OnFocusChangeListener phoneFocusListener;
    public final View.OnClickListener customTimeClickListener;
    public final View.OnClickListener next60ClickListener;
    public final View.OnFocusChangeListener firstNameFocusListener;
    public final View.OnFocusChangeListener lastNameFocusListener;

    /**
     * Inflation-side constructor: mapBindings walks the view tree into a 25-slot array, using
     * sViewsWithIds for views found by id, and the three-argument constructor unpacks that array.
     */
    public CheckoutContactBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25,
                sIncludes, sViewsWithIds));
    }

    public CheckoutContactBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 10 is the number of observer slots, matching cases 0 to 9 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super (bindingComponent, view, 10
                , (TextView) objects[10]
                , (View) objects[22]
                , (View) objects[24]
                , (TextInputLayout) objects[17]
                , (Guideline) objects[20]
                , (TextInputLayout) objects[11]
                , (TextView) objects[2]
                , (TextView) objects[21]
                , (TextView) objects[1]
                , (TextInputLayout) objects[13]
                , (TextInputLayout) objects[15]
                , (Guideline) objects[19]
                , (Button) objects[9]
                , (Button) objects[8]
                , (TextView) objects[3]
                , (Button) objects[5]
                , (Button) objects[6]
                , (Button) objects[7]
                , (Button) objects[4]
                , (HorizontalScrollView) objects[23]
        );
        // Each bound view's tag is reset to null once the view has been located in the array.
        contactTitle.setTag(null);
        phoneLayout.setTag(null);
        firstNameLayout.setTag(null);
        promoCodeText.setTag(null);
        handoffLabel.setTag(null);
        lastNameLayout.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        firstNameInput = (TextInputEditText) objects[12];
        firstNameInput.setTag(null);
        lastNameInput = (TextInputEditText) objects[14];
        lastNameInput.setTag(null);
        emailInput = (TextInputEditText) objects[16];
        emailInput.setTag(null);
        phoneInput = (TextInputEditText) objects[18];
        phoneInput.setTag(null);
        emailLayout.setTag(null);
        customTimeButton.setTag(null);
        customizedButton.setTag(null);
        handoffTimeLabel.setTag(null);
        next30Button.setTag(null);
        next60Button.setTag(null);
        next90Button.setTag(null);
        quickestButton.setTag(null);
        // Ties this binding to the root view.
        setRootTag(view);
        this.quickestClickListener = new ClickHandler(this, 1);
        this.emailFocusListener = new FocusHandler(this, 8);
        this.next90ClickListener = new ClickHandler(this, 4);
        this.next30ClickListener = new ClickHandler(this, 2);
        this.phoneFocusListener = new FocusHandler(this, 9);
        this.customTimeClickListener = new ClickHandler(this, 5);
        this.next60ClickListener = new ClickHandler(this, 3);
        this.firstNameFocusListener = new FocusHandler(this, 6);
        this.lastNameFocusListener = new FocusHandler(this, 7);
        // Marks a full refresh (0x80000) and schedules the first executeBindings. That pass
        // attaches the listeners created just above, so they must exist before this call.
        invalidateAll();
    }

    @Override
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setError(String error) {
        this.error = error;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setValidatedOrder(BasketDisplay validatedOrder) {
        this.validatedOrder = validatedOrder;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setEmptyAddressAlert(String emptyAddressAlert) {
        this.emptyAddressAlert = emptyAddressAlert;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setCouponError(String couponError) {
        this.couponError = couponError;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setPickupWindow(PickupWindow pickupWindow) {
        this.pickupWindow = pickupWindow;
    }

    @Override
    public void setViewModel(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhone((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangePickupWindow((ObservableField<PickupWindow>) observable, fieldId);
            case 2 :
                return onChangeNext90Label((ObservableField<String>) observable, fieldId);
            case 3 :
                return onChangeNext30Label((ObservableField<String>) observable, fieldId);
            case 4 :
                return onChangeCustomizedLabel((ObservableField<String>) observable, fieldId);
            case 5 :
                return onChangeLastName((ObservableField<String>) observable, fieldId);
            case 6 :
                return onChangeEmail((ObservableField<String>) observable, fieldId);
            case 7 :
                return onChangeFirstName((ObservableField<String>) observable, fieldId);
            case 8 :
                return onChangeQuickestTime((ObservableField<String>) observable, fieldId);
            case 9 :
                return onChangeNext60Label((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        // Snapshots the dirty bits and clears them inside the lock. A change that arrives during
        // binding then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Properties are copied to locals once, so the whole pass uses one consistent set of
        // values.
        final BasketDisplay basketDisplay = this.validatedOrder;
        String couponButtonText = this.promoCode;
        String couponCodeText = this.couponCode;
        String emptyAddressAlertText = this.emptyAddressAlert;
        String couponErrorText = this.couponError;
        String couponText = this.error;
        CheckoutViewModel vModel = this.viewModel;

        // These locals start as null or false and keep those defaults when their source is null or
        // their bit is clear. Each view write is guarded by the same mask as the computation that
        // feeds it, so an uncomputed default never reaches a view.
        FulfillmentType handoffMethod = null;
        String phoneValue = null;
        String firstNameValue = null;
        String lastNameValue = null;
        String emailValue = null;
        String next90Label = null;
        String next30Label = null;
        String next60Label = null;
        String customizedLabel = null;
        String quickestText = null;
        String titleValue = null;
        boolean contactFieldsShown = false;
        boolean notCustomized = false;
        boolean customizedSelected = false;
        boolean next30Selected = false;
        boolean next60Selected = false;
        boolean next90Selected = false;
        boolean quickestSelected = false;

        // The handoff method comes from the validated order. With a null order, both handoff
        // labels are bound with null.
        if ((dirtyFlags & 0x80800L) != 0) {
            if (basketDisplay != null) {
                handoffMethod = basketDisplay.getHandoffMethod();
            }
        }

        // Mask 0xc03ff covers a full refresh, a view-model change and the ten field bits 0x1 to
        // 0x200. Each inner block tests 0xc0000 plus one field bit.
        if ((dirtyFlags & 0xc03ffL) != 0) {

                if ((dirtyFlags & 0xc0001L) != 0) {
                        ObservableField<String> vModelPhone = null;
                        if (vModel != null) {
                                vModelPhone = vModel.getPhoneNumberRelay();
                        }
                    // Points observer slot 0 at the current view model's phone relay, or at null
                    // when there is none. Later sets on that relay then reach onChangePhone and
                    // set bit 0x1.
                    updateRegistration(0, vModelPhone);
                        if (vModelPhone != null) {
                                phoneValue = vModelPhone.get();
                        }
                }
                if ((dirtyFlags & 0xc0002L) != 0) {
                        ObservableField<PickupWindow> vModelPickupWindow = null;
                        if (vModel != null) {
                                vModelPickupWindow = vModel.getDeliveryTimeOption();
                        }
                    updateRegistration(1, vModelPickupWindow);
                        PickupWindow state = null;
                        if (vModelPickupWindow != null) {
                                state = vModelPickupWindow.get();
                        }

                        // Example: state NEXT60 gives next60Selected true and notCustomized true,
                        // so the 60- and 90-minute buttons stay visible and the customized button
                        // is hidden. A null state leaves every selected flag false and
                        // notCustomized true.
                        notCustomized = (state) != (PickupWindow.CUSTOMIZED);
                        next60Selected = (state) == (PickupWindow.NEXT60);
                        next90Selected = (state) == (PickupWindow.NEXT90);
                        next30Selected = (state) == (PickupWindow.NEXT30);
                        customizedSelected = (state) == (PickupWindow.CUSTOMIZED);
                        quickestSelected = (state) == (PickupWindow.QUICKEST);
                }
                if ((dirtyFlags & 0xc0004L) != 0) {
                        ObservableField<String> vModelNext90Label = null;
                        if (vModel != null) {
                                vModelNext90Label = vModel.getNext90TimeText();
                        }
                    updateRegistration(2, vModelNext90Label);
                        if (vModelNext90Label != null) {
                                next90Label = vModelNext90Label.get();
                        }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {
                        ObservableField<String> vModelNext30Label = null;
                        if (vModel != null) {
                                vModelNext30Label = vModel.getNext30TimeText();
                        }
                    updateRegistration(3, vModelNext30Label);
                        if (vModelNext30Label != null) {
                                next30Label = vModelNext30Label.get();
                        }
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                        ObservableField<String> vModelCustomizedLabel = null;
                        if (vModel != null) {
                                vModelCustomizedLabel = vModel.getCustomTimeText();
                        }
                    updateRegistration(4, vModelCustomizedLabel);
                        if (vModelCustomizedLabel != null) {
                                customizedLabel = vModelCustomizedLabel.get();
                        }
                }
                // Login state is not observed, so it is re-read only on a full refresh or a
                // view-model change.
                if ((dirtyFlags & 0xc0000L) != 0) {
                        boolean contactLabel = false;
                        if (vModel != null) {
                                contactLabel = vModel.isLoggedIn();
                        }
                        if((dirtyFlags & 0xc0000L) != 0) {
                                dirtyFlags |= contactLabel ? 0x200000L : 0x100000L;
                        }
                        // Logged-in users get the checkout_contact_label title, and the phone,
                        // first-name and last-name layouts are hidden. Others get
                        // checkout_contact_information with those layouts shown. The email
                        // layout's visibility is not touched.
                        titleValue = contactLabel ? this.contactTitle.getResources().getString(R.string.checkout_contact_label) : this.contactTitle.getResources().getString(R.string.checkout_contact_information);

                        contactFieldsShown = !contactLabel;
                }
                if ((dirtyFlags & 0xc0020L) != 0) {
                        ObservableField<String> vModelLastName = null;
                        if (vModel != null) {
                                vModelLastName = vModel.getLastNameRelay();
                        }
                    updateRegistration(5, vModelLastName);
                        if (vModelLastName != null) {
                                lastNameValue = vModelLastName.get();
                        }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                        ObservableField<String> vModelEmail = null;
                        if (vModel != null) {
                                vModelEmail = vModel.getEmailRelay();
                        }
                    updateRegistration(6, vModelEmail);
                        if (vModelEmail != null) {
                                emailValue = vModelEmail.get();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                        ObservableField<String> vModelFirstName = null;
                        if (vModel != null) {
                                vModelFirstName = vModel.getFirstNameRelay();
                        }
                    updateRegistration(7, vModelFirstName);
                        if (vModelFirstName != null) {
                                firstNameValue = vModelFirstName.get();
                        }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                        ObservableField<String> vModelQuickestTime = null;
                        if (vModel != null) {
                                vModelQuickestTime = vModel.getQuickestTimeText();
                        }
                    updateRegistration(8, vModelQuickestTime);
                        // When the relay or view model is null, the string is still formatted,
                        // with null passed as its argument.
                        String quickestTime = vModelQuickestTime != null ? vModelQuickestTime.get() : null;

                        quickestText = quickestButton.getResources().getString(R.string.quickest, quickestTime);
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                        ObservableField<String> vModelNext60Label = null;
                        if (vModel != null) {
                                vModelNext60Label = vModel.getNext60TimeText();
                        }
                    updateRegistration(9, vModelNext60Label);
                        if (vModelNext60Label != null) {
                                next60Label = vModelNext60Label.get();
                        }
                }
        }
        // Content descriptions mirror the visible text, and getBuildSdkInt() limits them to API
        // level 4 and up.
        if ((dirtyFlags & 0xc0000L) != 0) {
                TextBinder.setText(this.contactTitle, titleValue);
            ViewVisibilityUtils.setVisibleOrGone(phoneLayout, contactFieldsShown);
            ViewVisibilityUtils.setVisibleOrGone(firstNameLayout, contactFieldsShown);
            ViewVisibilityUtils.setVisibleOrGone(lastNameLayout, contactFieldsShown);
            if (getBuildSdkInt() >= 4) {
                this.contactTitle.setContentDescription(titleValue);
            }
        }
        // Runs only on a full refresh, such as the one requested from the constructor. The
        // listeners, text watchers, email formatter and typefaces are therefore attached then, not
        // on every field change.
        if ((0x80000 & dirtyFlags) != 0) {
                TextInputExtensionsKt.setTypeface(phoneLayout, true);
                TextInputExtensionsKt.setTypeface(firstNameLayout, true);
                TextInputExtensionsKt.setTypeface(lastNameLayout, true);
                firstNameInput.setOnFocusChangeListener(firstNameFocusListener);
            TextBinder.setTextWatcher(firstNameInput, null, null, null, firstNameWatcher);
                lastNameInput.setOnFocusChangeListener(lastNameFocusListener);
            TextBinder.setTextWatcher(lastNameInput, null, null, null, lastNameWatcher);
            InputFormatters.attachFormatter(emailInput, true);
                emailInput.setOnFocusChangeListener(emailFocusListener);
            TextBinder.setTextWatcher(emailInput, null, null, null, emailWatcher);
                phoneInput.setOnFocusChangeListener(phoneFocusListener);
            TextBinder.setTextWatcher(phoneInput, null, null, null, phoneWatcher);
                TextInputExtensionsKt.setTypeface(emailLayout, true);
                customTimeButton.setOnClickListener(customTimeClickListener);
                next30Button.setOnClickListener(next30ClickListener);
                next60Button.setOnClickListener(next60ClickListener);
                next90Button.setOnClickListener(next90ClickListener);
                quickestButton.setOnClickListener(quickestClickListener);
        }
        // Error texts are mapped by these masks: couponCode to phoneLayout, error to
        // firstNameLayout, emptyAddressAlert to lastNameLayout and couponError to emailLayout.
        // Each is also applied on a full refresh.
        if ((0x82000 & dirtyFlags) != 0) {
            TextInputExtensionsKt.setErrorText(phoneLayout, couponCodeText);

        }
        if ((0x90000 & dirtyFlags) != 0) {
            TextInputExtensionsKt.setErrorText(firstNameLayout, couponText);

        }
        if ((0x81000 & dirtyFlags) != 0) {
            TextBinder.setText(promoCodeText, couponButtonText);

        }
        if ((0x80800 & dirtyFlags) != 0) {
            HandoffViewBindingsKt.bindHandoffLabel(handoffLabel, handoffMethod);
            HandoffViewBindingsKt.bindHandoffTimeLabel(handoffTimeLabel,  handoffMethod,  null);

        }
        if ((0x84000 & dirtyFlags) != 0) {
            TextInputExtensionsKt.setErrorText(lastNameLayout, emptyAddressAlertText);

        }
        // These writes are the model-to-view half of the two-way binding; the watchers attached
        // above are the other half.
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextBinder.setText(firstNameInput, firstNameValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextBinder.setText(lastNameInput, lastNameValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextBinder.setText(emailInput, emailValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            TextBinder.setText(phoneInput, phoneValue);
        }
        if ((0x88000 & dirtyFlags) != 0) {
            TextInputExtensionsKt.setErrorText(emailLayout, couponErrorText);

        }
        // Each pickup button's selected state follows the pickup window. customizedButton is
        // visible only for CUSTOMIZED, while next60Button and next90Button are hidden in that
        // state. This block never changes the visibility of next30Button or quickestButton.
        if ((dirtyFlags & 0xc0002L) != 0) {

                ViewVisibilityUtils.setSelectedState(customizedButton, customizedSelected);
                ViewVisibilityUtils.setVisibleOrGone(customizedButton, customizedSelected);
                ViewVisibilityUtils.setSelectedState(next30Button, next30Selected);
            ViewVisibilityUtils.setVisibleOrGone(next60Button, notCustomized);
                ViewVisibilityUtils.setSelectedState(next60Button, next60Selected);
                ViewVisibilityUtils.setSelectedState(next90Button, next90Selected);
                ViewVisibilityUtils.setVisibleOrGone(next90Button, notCustomized);
                ViewVisibilityUtils.setSelectedState(quickestButton, quickestSelected);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            TextBinder.setText(customizedButton, customizedLabel);
            if (getBuildSdkInt() >= 4) {
                customizedButton.setContentDescription(customizedLabel);
            }
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            TextBinder.setText(next30Button, next30Label);
            if (getBuildSdkInt() >= 4) {
                next30Button.setContentDescription(next30Label);
            }
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

                TextBinder.setText(next60Button, next60Label);
            if (getBuildSdkInt() >= 4) {
                next60Button.setContentDescription(next60Label);
            }
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

                TextBinder.setText(next90Button, next90Label);
            if (getBuildSdkInt() >= 4) {
                next90Button.setContentDescription(next90Label);
            }
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

                TextBinder.setText(quickestButton, quickestText);
            if (getBuildSdkInt() >= 4) {
                quickestButton.setContentDescription(quickestText);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View source) {
        switch (sourceId) {
            case 1: {
                CheckoutViewModel vModel = this.viewModel;
                boolean vModelNotnull = false;
                // Equivalent to vModel != null, written as an int comparison.
                vModelNotnull = (vModel == null ? 0 : 1) != 0;
                if(vModelNotnull) {
                    vModel.updateDeliveryTime(PickupWindow.QUICKEST);
                }
                break;
            }
            case 2: {
                CheckoutViewModel vModel = this.viewModel;
                boolean vModelNotnull = false;
                vModelNotnull = (vModel == null ? 0 : 1) != 0;
                if(vModelNotnull) {
                    vModel.updateDeliveryTime(PickupWindow.NEXT30);
                }
                break;
            }
            case 3: {
                CheckoutViewModel vModel = this.viewModel;
                boolean vModelNotnull = false;
                vModelNotnull = (vModel == null ? 0 : 1) != 0;
                if(vModelNotnull) {
                    vModel.updateDeliveryTime(PickupWindow.NEXT60);
                }
                break;
            }
            case 4: {
                CheckoutViewModel vModel = this.viewModel;
                boolean vModelNotnull = false;
                vModelNotnull = (vModel == null ? 0 : 1) != 0;
                if(vModelNotnull) {
                    vModel.updateDeliveryTime(PickupWindow.NEXT90);
                }
                break;
            }
            case 5: {
                CheckoutViewModel vModel = this.viewModel;
                boolean vModelNotnull = false;
                vModelNotnull = (vModel == null ? 0 : 1) != 0;
                if(vModelNotnull) {
                    vModel.showCustomTimeSelected();
                }
                break;
            }
        }
    }

    @Override
    public final void onFocusChanged(int sourceId, View source, boolean hasFocus) {
        switch (sourceId) {
            case 6: {
                CheckoutViewModel vModel = this.viewModel;
                boolean vModelNotnull = false;
                vModelNotnull = (vModel == null ? 0 : 1) != 0;
                if(vModelNotnull) {
                    vModel.validateFirstName(hasFocus);
                }
                break;
            }
            case 7: {
                CheckoutViewModel vModel = this.viewModel;
                boolean vModelNotnull = false;
                vModelNotnull = (vModel == null ? 0 : 1) != 0;
                if(vModelNotnull) {
                    vModel.validateLastName(hasFocus);
                }
                break;
            }
            case 8: {
                CheckoutViewModel vModel = this.viewModel;
                boolean vModelNotnull = false;
                vModelNotnull = (vModel == null ? 0 : 1) != 0;
                if(vModelNotnull) {
                    vModel.validateEmail(hasFocus);
                }
                break;
            }
            case 9: {
                CheckoutViewModel vModel = this.viewModel;
                boolean vModelNotnull = false;
                vModelNotnull = (vModel == null ? 0 : 1) != 0;
                if(vModelNotnull) {
                    vModel.validatePhoneNumber(hasFocus);
                }
                break;
            }
        }
    }

    /**
     * Field id 0 is the whole-object notification an ObservableField sends on set, so only that id
     * sets email bit 0x40. Returning true lets the framework schedule the rebind that refreshes
     * emailInput through mask 0xc0040.
     */
    public final boolean onChangeEmail(ObservableField<String> email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstName(ObservableField<String> firstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeQuickestTime(ObservableField<String> quickestTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeEmail, with bit 0x1 refreshing phoneInput.
     */
    public final boolean onChangePhone(ObservableField<String> phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLastName(ObservableField<String> lastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNext30Label(ObservableField<String> next30Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNext60Label(ObservableField<String> next60Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes the selected state and visibility of the pickup buttons through mask
     * 0xc0002.
     */
    public final boolean onChangePickupWindow(ObservableField<PickupWindow> pickupWindow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNext90Label(ObservableField<String> next90Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCustomizedLabel(ObservableField<String> customizedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
