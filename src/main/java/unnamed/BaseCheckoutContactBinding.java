/*
 * Holds the views of the checkout handoff section, the pickup time buttons and the contact fields,
 * plus the values bound into them. Each value has an abstract setter implemented by the subclass
 * and a getter that reads its protected field. A second set of names lets the handoff screen use
 * its own terms. Each alias setter forwards to an original setter and each alias getter reads the
 * same field, so both names share one value and whichever is set last wins. The time buttons also
 * get screen-side getter names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the view_handoff binding: the handoff address and time choices and the contact fields of
 * checkout, with the values the handoff view hands in and the checkout view model.
 */
public abstract class BaseCheckoutContactBinding extends ViewDataBinding {
    public final TextView contactTitle;

    public final View divider1;

    public final View divider2;

    public final TextInputLayout phoneLayout;

    public final Guideline endMargin;

    public final TextInputLayout firstNameLayout;

    public final TextView promoCodeText;

    public final TextView handoffChangeCta;

    public final TextView handoffLabel;

    public final TextInputLayout lastNameLayout;

    public final TextInputLayout emailLayout;

    public final Guideline startMargin;

    public final Button customTimeButton;

    public final Button customizedButton;

    public final TextView handoffTimeLabel;

    public final Button next30Button;

    public final Button next60Button;

    public final Button next90Button;

    public final Button quickestButton;

    public final HorizontalScrollView timeScrollview;

    /**
     * Protected so the subclass setters can write these fields; the getters here return null until
     * they do.
     */
    protected String promoCode;

    protected String title;

    protected String couponCode;

    protected String error;

    protected BasketDisplay validatedOrder;

    protected String emptyAddressAlert;

    protected String couponError;

    protected PickupWindow pickupWindow;

    protected CheckoutViewModel viewModel;

    /**
     * Assigns each view once; localFieldCount is handed straight to ViewDataBinding.
     */
    protected BaseCheckoutContactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView contactTitle, View divider1, View divider2, TextInputLayout phoneLayout,
            Guideline endMargin, TextInputLayout firstNameLayout, TextView promoCodeText,
            TextView handoffChangeCta, TextView handoffLabel, TextInputLayout lastNameLayout,
            TextInputLayout emailLayout, Guideline startMargin, Button customTimeButton,
            Button customizedButton, TextView handoffTimeLabel, Button next30Button, Button next60Button,
            Button next90Button, Button quickestButton, HorizontalScrollView timeScrollview) {
        super(bindingComponent, root, localFieldCount);
        this.contactTitle = contactTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.phoneLayout = phoneLayout;
        this.endMargin = endMargin;
        this.firstNameLayout = firstNameLayout;
        this.promoCodeText = promoCodeText;
        this.handoffChangeCta = handoffChangeCta;
        this.handoffLabel = handoffLabel;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.startMargin = startMargin;
        this.customTimeButton = customTimeButton;
        this.customizedButton = customizedButton;
        this.handoffTimeLabel = handoffTimeLabel;
        this.next30Button = next30Button;
        this.next60Button = next60Button;
        this.next90Button = next90Button;
        this.quickestButton = quickestButton;
        this.timeScrollview = timeScrollview;
    }

    /**
     * With attachToRoot false, the view takes layout params from root but is not added to it.
     */
    public static ViewHandoffBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_handoff, root, attachToRoot);
    }

    public abstract void setPromoCode(String promoCode);

    public String getPromoCode() {
        return promoCode;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }

    public abstract void setCouponCode(String couponCode);

    public String getCouponCode() {
        return couponCode;
    }

    public abstract void setError(String error);

    public String getError() {
        return error;
    }

    public abstract void setValidatedOrder(BasketDisplay validatedOrder);

    public BasketDisplay getValidatedOrder() {
        return validatedOrder;
    }

    public abstract void setEmptyAddressAlert(String emptyAddressAlert);

    public String getEmptyAddressAlert() {
        return emptyAddressAlert;
    }

    public abstract void setCouponError(String couponError);

    public String getCouponError() {
        return couponError;
    }

    public abstract void setPickupWindow(PickupWindow pickupWindow);

    public PickupWindow getPickupWindow() {
        return pickupWindow;
    }

    public abstract void setViewModel(CheckoutViewModel viewModel);

    public CheckoutViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The handoff view calls the address line its handoff address.
     */
    public void setHandoffAddress(String handoffAddress) {
        // Forwards to setPromoCode, so the address is stored where the promo code lives and
        // getPromoCode returns it too.
        setPromoCode(handoffAddress);
    }

    public String getHandoffAddress() {
        // Reads promoCode directly, the same field getPromoCode returns.
        return promoCode;
    }

    /**
     * The handoff view calls this value its contact phone.
     */
    public void setContactPhone(String contactPhone) {
        // Forwards to setTitle; a later setTitle call replaces the phone, and getTitle returns it.
        setTitle(contactPhone);
    }

    public String getContactPhone() {
        return title;
    }

    /**
     * The handoff view calls the pickup window the time selected.
     */
    public void setTimeSelected(PickupWindow timeSelected) {
        // Forwards to setPickupWindow, so both names share the pickupWindow field.
        setPickupWindow(timeSelected);
    }

    public PickupWindow getTimeSelected() {
        return pickupWindow;
    }

    /**
     * The handoff view calls the validated order its basket.
     */
    public void setBasket(BasketDisplay basket) {
        // Forwards to setValidatedOrder; getValidatedOrder and getBasket read the same field.
        setValidatedOrder(basket);
    }

    public BasketDisplay getBasket() {
        return validatedOrder;
    }

    /**
     * The first-name field shows this error.
     */
    public void setFirstErrorMessage(String firstErrorMessage) {
        // Stored through setError, so getError and getFirstErrorMessage return the same text.
        setError(firstErrorMessage);
    }

    public String getFirstErrorMessage() {
        return error;
    }

    /**
     * The last-name field shows this error.
     */
    public void setLastErrorMessage(String lastErrorMessage) {
        // Stored through setEmptyAddressAlert; setting the alert afterwards replaces this error,
        // and the reverse holds as well.
        setEmptyAddressAlert(lastErrorMessage);
    }

    public String getLastErrorMessage() {
        return emptyAddressAlert;
    }

    /**
     * The email field shows this error.
     */
    public void setEmailErrorMessage(String emailErrorMessage) {
        // Stored through setCouponError, so the email error and the coupon error are one value.
        setCouponError(emailErrorMessage);
    }

    public String getEmailErrorMessage() {
        return couponError;
    }

    /**
     * The phone field shows this error.
     */
    public void setPhoneErrorMessage(String phoneErrorMessage) {
        // Stored through setCouponCode, so getCouponCode returns the phone error and setting a
        // coupon code replaces it.
        setCouponCode(phoneErrorMessage);
    }

    public String getPhoneErrorMessage() {
        return couponCode;
    }

    // The screen code's names for views of this layout.

    public Button getTimeNext30() {
        // Each of these returns the same Button instance as the field it names, so listeners set
        // through either name reach one view.
        return next30Button;
    }

    public Button getTimeNext60() {
        return next60Button;
    }

    public Button getTimeNext90() {
        return next90Button;
    }

    /**
     * Returns customTimeButton, not customizedButton; customizedButton has no alias here.
     */
    public Button getTimeCustomize() {
        return customTimeButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
