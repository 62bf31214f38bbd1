/*
 * Binds an eleven-view card form so that typing, the save checkbox and the submit button write
 * into a CreditCardFormViewModel. No value flows from the model onto the screen: executeBindings
 * only installs listeners. It does so on every pass that has any dirty bit, provided the form view
 * model is set. The watchers and listeners are lambdas that capture the form view model seen in
 * that pass, so a newly set form reaches them only after a pass has run.
 */
package com.EvviRex.pt.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import unnamed.PaymentViewModel;
import unnamed.TextBinder;
import unnamed.CreditCardFormViewModel;

/**
 * Binds the add-credit-card form: the typed card values flow back into the form view model. Dirty
 * bits: 0x1 creditCardViewModel, 0x2 order, 0x4 a full rebind.
 */
public class FragmentAddCreditCardBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ScrollView scrollView;
    public final TextInputLayout cardNumberLayout;
    public final TextInputEditText cardNumber;
    public final TextInputLayout expiresLayout;
    public final TextInputEditText expires;
    public final TextInputLayout cvvLayout;
    public final TextInputEditText cvv;
    public final TextInputLayout zipLayout;
    public final TextInputEditText zipCode;
    public final CheckBox saveCard;
    public final Button submitButton;
    // variables
    protected CreditCardFormViewModel creditCardViewModel;
    protected PaymentViewModel order;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentAddCreditCardBinding(DataBindingComponent bindingComponent, View view) {
        // The eleven views come back in tag order: 0 is the scroll view, then each layout comes
        // before its text field, and the checkbox and button sit at 9 and 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public FragmentAddCreditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, since this binding never calls updateRegistration.
        super(bindingComponent, root, 0);
        this.scrollView = (ScrollView) bindings[0];
        this.cardNumberLayout = (TextInputLayout) bindings[1];
        this.cardNumber = (TextInputEditText) bindings[2];
        this.expiresLayout = (TextInputLayout) bindings[3];
        this.expires = (TextInputEditText) bindings[4];
        this.cvvLayout = (TextInputLayout) bindings[5];
        this.cvv = (TextInputEditText) bindings[6];
        this.zipLayout = (TextInputLayout) bindings[7];
        this.zipCode = (TextInputEditText) bindings[8];
        this.saveCard = (CheckBox) bindings[9];
        this.submitButton = (Button) bindings[10];
        this.scrollView.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.cardNumber.setTag(null);
        this.expiresLayout.setTag(null);
        this.expires.setTag(null);
        this.cvvLayout.setTag(null);
        this.cvv.setTag(null);
        this.zipLayout.setTag(null);
        this.zipCode.setTag(null);
        this.saveCard.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first pass;
        // no listener exists until a pass runs with a form view model set.
        invalidateAll();
    }

    public static FragmentAddCreditCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_credit_card, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending variable bits. Nothing is lost, because every nonzero
            // value makes executeBindings rebuild all listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CreditCardFormViewModel getCreditCardViewModel() {
        return creditCardViewModel;
    }

    public void setCreditCardViewModel(CreditCardFormViewModel creditCardViewModel) {
        this.creditCardViewModel = creditCardViewModel;
        synchronized (this) {
            // Marks bit 0x1 under the lock, so a pass that is already reading the flags either
            // sees it or leaves it for the next one.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public PaymentViewModel getOrder() {
        return order;
    }

    public void setOrder(PaymentViewModel order) {
        this.order = order;
        synchronized (this) {
            // Sets bit 0x2; like any nonzero bit, it makes the next pass rebuild the form
            // listeners.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear happen in one locked step: a setter that runs after this point
            // sets a fresh bit and triggers another pass.
            this.dirtyFlags = 0L;
        }
        CreditCardFormViewModel creditCardViewModel = this.creditCardViewModel;
        PaymentViewModel order = this.order;
        // The bit values are not told apart: for example, flags of 0x2 alone, after setOrder,
        // still reinstall every listener.
        if (dirtyFlags != 0L) {
            // With no form view model the pass changes nothing, so the views keep whatever
            // listeners an earlier pass installed.
            if (creditCardViewModel != null) {
                // The typed values go back to the form, in the slots publishCard reads for each
                // CreditCard field: the CVV is its fourth argument (cardholderName), the zip code
                // its fifth (securityCode).
                TextBinder.setTextWatcher(this.cardNumber, null, null, null, () -> creditCardViewModel.getCardNumber().set(TextBinder.getText(this.cardNumber)));
                TextBinder.setTextWatcher(this.expires, null, null, null, () -> creditCardViewModel.getExpirationDate().set(TextBinder.getText(this.expires)));
                TextBinder.setTextWatcher(this.cvv, null, null, null, () -> creditCardViewModel.getCardholderName().set(TextBinder.getText(this.cvv)));
                TextBinder.setTextWatcher(this.zipCode, null, null, null, () -> creditCardViewModel.getSecurityCode().set(TextBinder.getText(this.zipCode)));
                // Each toggle writes the checkbox state straight into the saveCardChecked field;
                // that field is never read back onto the checkbox.
                this.saveCard.setOnCheckedChangeListener((v, checked) -> creditCardViewModel.getSaveCardChecked().set(checked));
                // Submit only asks the form to validate; what follows is up to the view model.
                this.submitButton.setOnClickListener(v -> creditCardViewModel.validateCard());
            }
        }
    }
}
