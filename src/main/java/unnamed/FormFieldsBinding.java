/*
 * Keeps an address form's six text inputs and its submit button in step with an
 * AddressFormViewModel in both directions. From model to view: when an observable field registered
 * in executeBindings changes, onFieldChange sets that field's bit in mDirtyFlags. The next
 * executeBindings takes and clears the flags under the lock and pushes only the affected values
 * into the views. From view to model: the first full bind gives each input a text watcher whose
 * InverseBindingListener copies the edited text back into the matching ObservableField. A click on
 * the submit button reaches onClick through ClickHandler and calls startOrder on the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormFieldsBinding extends AddressFormBindingBase
        implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two guideline ids to slots 14 and 15 of the bindings array, which the second
     * constructor casts to Guideline and hands to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 14);
        sViewsWithIds.put(R.id.end_guideline, 15);
    }
    // views
    public final ScrollView scrollView;
    public final TextInputEditText zipCodeInput;
    public final TextInputEditText phoneNumberInput;
    public final Button submitButton;
    public final TextInputEditText addressNicknameInput;
    public final TextInputEditText address1Input;
    public final TextInputEditText address2Input;
    public final TextInputEditText cityInput;
    /**
     * Holds one bit per registered field: 0x1 zipCode, 0x2 address1, 0x4 address2, 0x8
     * phoneNumber, 0x10 addressNickname, 0x20 submitSuccess, 0x40 city. Bit 0x80 marks a new view
     * model and 0x100 a full invalidation. Every read and write in this class outside field
     * initialization happens under synchronized(this). The initial -1 is replaced by 0x100 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public InverseBindingListener zipCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports a change to
        // zipCodeInput. The current text is read through TextBinder.getText and stored in
        // viewModel.zipCode. Nothing is written when either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.get()
            String zipCode = TextBinder.getText(zipCodeInput);
            // Set to viewModel.zipCode
            AddressFormViewModel viewModel = FormFieldsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelZipCode = viewModel.getZipCode();
                boolean viewModelZipCodeJavaLangObjectNull = false;
                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {
                    // ObservableField.set notifies observers when the value differs. Once
                    // executeBindings has registered this field as local id 0, that notice reaches
                    // onField0Changed and sets bit 0x1, so the next bind passes the value back to
                    // zipCodeInput.
                    viewModelZipCode.set(zipCode);
                }
            }
        }
    };
    public InverseBindingListener phoneNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the zip-code listener, for phoneNumberInput and viewModel.phoneNumber, which
        // is registered as local id 3 with dirty bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            String phoneNumber = TextBinder.getText(phoneNumberInput);
            // Set to viewModel.phoneNumber
            AddressFormViewModel viewModel = FormFieldsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                boolean viewModelPhoneNumberJavaLangObjectNull = false;
                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    viewModelPhoneNumber.set(phoneNumber);
                }
            }
        }
    };
    public InverseBindingListener addressNicknameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the zip-code listener, for addressNicknameInput and viewModel.addressNickname
        // (local id 4, bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.addressNickname.get()
            String addressNickname = TextBinder.getText(addressNicknameInput);
            // Set to viewModel.addressNickname
            AddressFormViewModel viewModel = FormFieldsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelAddressNickname = viewModel.getAddressNickname();
                boolean viewModelAddressNicknameJavaLangObjectNull = false;
                viewModelAddressNicknameJavaLangObjectNull = (viewModelAddressNickname) != (null);
                if (viewModelAddressNicknameJavaLangObjectNull) {
                    viewModelAddressNickname.set(addressNickname);
                }
            }
        }
    };
    public InverseBindingListener address1InputandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the zip-code listener, for address1Input and viewModel.address1 (local id 1,
        // bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.address1.get()
            String address1 = TextBinder.getText(address1Input);
            // Set to viewModel.address1
            AddressFormViewModel viewModel = FormFieldsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelAddress1 = viewModel.getAddress1();
                boolean viewModelAddress1JavaLangObjectNull = false;
                viewModelAddress1JavaLangObjectNull = (viewModelAddress1) != (null);
                if (viewModelAddress1JavaLangObjectNull) {
                    viewModelAddress1.set(address1);
                }
            }
        }
    };
    public InverseBindingListener address2InputandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the zip-code listener, for address2Input and viewModel.address2 (local id 2,
        // bit 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.address2.get()
            String address2 = TextBinder.getText(address2Input);
            // Set to viewModel.address2
            AddressFormViewModel viewModel = FormFieldsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelAddress2 = viewModel.getAddress2();
                boolean viewModelAddress2JavaLangObjectNull = false;
                viewModelAddress2JavaLangObjectNull = (viewModelAddress2) != (null);
                if (viewModelAddress2JavaLangObjectNull) {
                    viewModelAddress2.set(address2);
                }
            }
        }
    };
    public InverseBindingListener cityInputandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the zip-code listener, for cityInput and viewModel.city (local id 6, bit
        // 0x40).
        @Override
        public void onChange() {
            // Inverse of viewModel.city.get()
            String city = TextBinder.getText(cityInput);
            // Set to viewModel.city
            AddressFormViewModel viewModel = FormFieldsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCity = viewModel.getCity();
                boolean viewModelCityJavaLangObjectNull = false;
                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {
                    viewModelCity.set(city);
                }
            }
        }
    };
    // callbacks
    public final View.OnClickListener clickListener;

    /**
     * mapBindings walks the view tree under root and returns a 16-slot array indexed 0 to 15,
     * which the other constructor unpacks by position. A view of the wrong type in a slot fails
     * with ClassCastException at its cast.
     */
    public FormFieldsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 handed to the base constructor matches the seven local field ids, 0 to 6, that
     * onFieldChange dispatches. The odd slots 1 to 11 hold the six text-input layouts and the even
     * slots 2 to 12 their edit texts. Slot 0 is the scroll view and slot 13 the submit button.
     */
    public FormFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[7]
            , (Guideline) bindings[15]
            , (TextInputLayout) bindings[11]
            , (Guideline) bindings[14]
            , (TextInputLayout) bindings[9]
            );
        this.address1Layout.setTag(null);
        this.address2Layout.setTag(null);
        this.addressNicknameLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.zipCodeInput = (TextInputEditText) bindings[10];
        this.zipCodeInput.setTag(null);
        this.phoneNumberInput = (TextInputEditText) bindings[12];
        this.phoneNumberInput.setTag(null);
        this.submitButton = (Button) bindings[13];
        this.submitButton.setTag(null);
        this.addressNicknameInput = (TextInputEditText) bindings[2];
        this.addressNicknameInput.setTag(null);
        this.address1Input = (TextInputEditText) bindings[4];
        this.address1Input.setTag(null);
        this.address2Input = (TextInputEditText) bindings[6];
        this.address2Input.setTag(null);
        this.cityInput = (TextInputEditText) bindings[8];
        this.cityInput.setTag(null);
        this.phoneNumberLayout.setTag(null);
        this.zipCodeLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Schedules the first bind with only bit 0x100 set. That runs every branch of
        // executeBindings, including the one-time setup of watchers, formatter, click listener and
        // typefaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone already satisfies every mask
                // executeBindings tests, so any bits set earlier are covered.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. executeBindings clears all bits at its
            // start, so this turns false as soon as a bind begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AddressFormViewModel viewModel) {
        // The field is assigned before bit 0x80 is set, and 0x80 is part of every per-field mask
        // (0x181 through 0x1c0). So the next bind re-reads all seven fields from the new model and
        // re-registers them, but does not repeat the 0x100 setup. With a null view model each
        // field reads as null, submitSuccess reads as false, and null is what updateRegistration
        // receives.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 zipCode, 1
        // address1, 2 address2, 3 phoneNumber, 4 addressNickname, 5 submitSuccess, 6 city. Any
        // other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onField4Changed((ObservableField<String>) object, fieldId);
            case 5 :
                return onField5Changed((ObservableBoolean) object, fieldId);
            case 6 :
                return onField6Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit and returns true only for fieldId 0; any other field id leaves the flags alone
     * and returns false. onField1Changed through onField6Changed follow the same rule for their
     * own bits.
     */
    public final boolean onField0Changed(ObservableField<String> fieldZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField1Changed(ObservableField<String> fieldAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField2Changed(ObservableField<String> fieldAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField3Changed(ObservableField<String> fieldPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField4Changed(ObservableField<String> fieldAddressNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField5Changed(ObservableBoolean fieldSubmitSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField6Changed(ObservableField<String> fieldCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A field change that arrives while the
        // views are being updated then sets a fresh bit for a later bind instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelZipCodeGet = null;
        String viewModelPhoneNumberGet = null;
        String viewModelAddressNicknameGet = null;
        ObservableField<String> viewModelCity = null;
        ObservableField<String> viewModelPhoneNumber = null;
        ObservableField<String> viewModelZipCode = null;
        String viewModelAddress2Get = null;
        String viewModelAddress1Get = null;
        boolean viewModelSubmitSuccessGet = false;
        ObservableBoolean viewModelSubmitSuccess = null;
        ObservableField<String> viewModelAddress1 = null;
        String viewModelCityGet = null;
        ObservableField<String> viewModelAddressNickname = null;
        ObservableField<String> viewModelAddress2 = null;
        // The view model is read once into a local, so every branch in this pass uses the same
        // instance even if setViewModel runs meanwhile. That call sets bit 0x80 for the following
        // pass.
        AddressFormViewModel viewModel = this.viewModel;

        // 0x1ff is the union of all nine bits. A call with no bits set skips every read and every
        // view update.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100. Example: a city edit leaves
            // only 0x40 set. Then 0x40 & 0x181 is 0, so the zip branch is skipped, while 0x40 &
            // 0x1c0 is 0x40, so only the city is re-read and re-set.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    // Runs even when the view model is null, so the registration for local id 0
                    // always follows whatever field object the current view model returns.
                    updateRegistration(0, viewModelZipCode);


                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.get()
                        viewModelZipCodeGet = viewModelZipCode.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressNickname
                        viewModelAddressNickname = viewModel.getAddressNickname();
                    }
                    updateRegistration(4, viewModelAddressNickname);


                    if (viewModelAddressNickname != null) {
                        // read viewModel.addressNickname.get()
                        viewModelAddressNicknameGet = viewModelAddressNickname.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(6, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address1
                        viewModelAddress1 = viewModel.getAddress1();
                    }
                    updateRegistration(1, viewModelAddress1);


                    if (viewModelAddress1 != null) {
                        // read viewModel.address1.get()
                        viewModelAddress1Get = viewModelAddress1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitSuccess
                        viewModelSubmitSuccess = viewModel.getSubmitSuccess();
                    }
                    // With no view model or no submitSuccess field, viewModelSubmitSuccessGet
                    // stays false, which disables the submit button below.
                    updateRegistration(5, viewModelSubmitSuccess);


                    if (viewModelSubmitSuccess != null) {
                        // read viewModel.submitSuccess.get()
                        viewModelSubmitSuccessGet = viewModelSubmitSuccess.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address2
                        viewModelAddress2 = viewModel.getAddress2();
                    }
                    updateRegistration(2, viewModelAddress2);


                    if (viewModelAddress2 != null) {
                        // read viewModel.address2.get()
                        viewModelAddress2Get = viewModelAddress2.get();
                    }
            }
        }
        // Bit 0x100 is set only by invalidateAll. The watchers, phone formatter, click listener
        // and typefaces are therefore installed once per full invalidation, not on field changes
        // or a new view model.
        if ((dirtyFlags & 0x100L) != 0) {
                TextInputExtensionsKt.setTypeface(this.address1Layout, true);
                TextInputExtensionsKt.setTypeface(this.address2Layout, true);
                TextInputExtensionsKt.setTypeface(this.addressNicknameLayout, true);
                TextInputExtensionsKt.setTypeface(this.cityLayout, true);
                TextBinder.setTextWatcher(this.zipCodeInput, null, null, null, zipCodeInputandroidTextAttrChanged);
                // Only the phone-number input gets a formatter, and it is attached before that
                // input's inverse-binding watcher.
                InputFormatters.attachFormatter(this.phoneNumberInput, true);
                TextBinder.setTextWatcher(this.phoneNumberInput, null, null, null, phoneNumberInputandroidTextAttrChanged);
                this.submitButton.setOnClickListener(clickListener);
                TextBinder.setTextWatcher(this.addressNicknameInput, null, null, null, addressNicknameInputandroidTextAttrChanged);
                TextBinder.setTextWatcher(this.address1Input, null, null, null, address1InputandroidTextAttrChanged);
                TextBinder.setTextWatcher(this.address2Input, null, null, null, address2InputandroidTextAttrChanged);
                TextBinder.setTextWatcher(this.cityInput, null, null, null, cityInputandroidTextAttrChanged);
                TextInputExtensionsKt.setTypeface(this.phoneNumberLayout, true);
                TextInputExtensionsKt.setTypeface(this.zipCodeLayout, true);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                TextBinder.setText(this.zipCodeInput, viewModelZipCodeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                TextBinder.setText(this.phoneNumberInput, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // The button's enabled state follows submitSuccess exactly: true enables it, while
                // false or a missing field disables it.
                this.submitButton.setEnabled(viewModelSubmitSuccessGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                TextBinder.setText(this.addressNicknameInput, viewModelAddressNicknameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                TextBinder.setText(this.address1Input, viewModelAddress1Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                TextBinder.setText(this.address2Input, viewModelAddress2Get);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                TextBinder.setText(this.cityInput, viewModelCityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The submit button is the only view given clickListener, so sourceId and the clicked view
        // are not consulted. With no view model the click does nothing.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddressFormViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.startOrder();
        }
    }
}
