/*
 * Binds a six-view gift card form to a GiftCardViewModel in both directions. The text watchers and
 * the submit click are attached once in the constructor and look up the current view model when
 * they fire, so replacing the view model needs no reattachment. Each pass reads four observables
 * from the view model and registers them in slots 0 to 3, so any change to them schedules another
 * pass. The pass then shows the card number error and recomputes whether submit is enabled.
 */
package com.EvviRex.pt.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import unnamed.EnumMessage;
import unnamed.GiftCardViewModel;
import unnamed.TextInputExtensionsKt;
import unnamed.TextBinder;

/**
 * Binds the add-gift-card form: what is typed goes to the view model, and the submit button is
 * enabled once the number and PIN pass the view model's check (its credentialsValid flag). Dirty bits: 0x1 viewModel, 0x2 a full rebind.
 */
public class FragmentAddGiftCardBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ScrollView scrollView;
    public final TextInputLayout cardNumberLayout;
    public final TextInputEditText cardNumber;
    public final TextInputLayout pinLayout;
    public final TextInputEditText cardPin;
    public final Button submitButton;
    // variables
    protected GiftCardViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentAddGiftCardBinding(DataBindingComponent bindingComponent, View view) {
        // Six tagged views in tag order: 0 the scroll view, 1 and 2 the card number pair, 3 and 4
        // the PIN pair, 5 submit.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public FragmentAddGiftCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each updateRegistration id 0 to 3 used in
        // executeBindings; the count must exceed the highest id used.
        super(bindingComponent, root, 4);
        this.scrollView = (ScrollView) bindings[0];
        this.cardNumberLayout = (TextInputLayout) bindings[1];
        this.cardNumber = (TextInputEditText) bindings[2];
        this.pinLayout = (TextInputLayout) bindings[3];
        this.cardPin = (TextInputEditText) bindings[4];
        this.submitButton = (Button) bindings[5];
        this.scrollView.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.cardNumber.setTag(null);
        this.pinLayout.setTag(null);
        this.cardPin.setTag(null);
        this.submitButton.setTag(null);
        // The listeners read the view model when fired, so they are set once.
        TextBinder.setTextWatcher(this.cardNumber, null, null, null, () -> { if (viewModel != null) viewModel.getCardNumber().set(TextBinder.getTextString(this.cardNumber)); });
        TextBinder.setTextWatcher(this.cardPin, null, null, null, () -> { if (viewModel != null) viewModel.getCardPin().set(TextBinder.getTextString(this.cardPin)); });
        this.submitButton.setOnClickListener(v -> { if (viewModel != null) viewModel.onSubmit(); });
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAddGiftCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_gift_card, root, attachToRoot);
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
            dirtyFlags = 0x2L;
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
        // Every registered observable feeds the same pass, so any change asks for a full rebind.
        synchronized (this) {
            // Marks 0x2 whatever the slot: a change to credentialsValid in slot 2 sets the same
            // bit as a change to the error in slot 3, and the pass re-reads all four.
            dirtyFlags |= 0x2L;
        }
        // Returning true tells the runtime the change matters, so it schedules a pass.
        return true;
    }

    public GiftCardViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(GiftCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 only marks the change; the pass treats every nonzero value alike.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GiftCardViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            // With no view model every observable is null, which also unregisters the slots below
            // and leaves submit disabled.
            ObservableBoolean pinRequired = viewModel != null ? viewModel.getPinRequired() : null;
            ObservableBoolean buttonEnabled = viewModel != null ? viewModel.getButtonEnabled() : null;
            ObservableBoolean credentialsValid = viewModel != null ? viewModel.getCredentialsValid() : null;
            // updateRegistration moves the listener in a slot to the given observable, so a new
            // view model's fields replace the old ones and null clears the slot.
            updateRegistration(0, pinRequired);
            updateRegistration(1, buttonEnabled);
            updateRegistration(2, credentialsValid);
            ObservableField<EnumMessage> cardNumberError = viewModel != null ? viewModel.getCardNumberError() : null;
            updateRegistration(3, cardNumberError);
            // An error is shown only when one is set; a null error leaves whatever message the
            // layout already shows.
            if (cardNumberError != null && cardNumberError.get() != null) TextInputExtensionsKt.showErrorMessage(this.cardNumberLayout, cardNumberError.get());
            // Both flags must be true. For example, buttonEnabled true with credentialsValid
            // false, or either observable missing, keeps submit disabled.
            this.submitButton.setEnabled(buttonEnabled != null && buttonEnabled.get() && credentialsValid != null && credentialsValid.get());
        }
    }
}
