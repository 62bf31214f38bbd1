/*
 * Declares the typed view fields and the two view-model slots of the checkout confirmation layout,
 * while a subclass does the binding itself. The constructor receives every view already located,
 * stores each in a final field, and registers each included layout's binding as contained in this
 * one. The order view model is exposed under two names, payment and basket, and both read and
 * write the single orderViewModel field through the abstract setPaymentViewModel. setVariable
 * never accepts a layout variable, so the typed setters are the only way to set one.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.ui.common.SummaryView;

/**
 * Base of the fragment_checkout_confirmation binding: the placed order with its status, curbside,
 * handoff and vehicle parts (each included twice, plain and for screen readers), items, summary,
 * payments and buttons, and the order and confirmation view models.
 */
public abstract class CheckoutConfirmationBinding extends ViewDataBinding {
    public final View bottomMargin;

    public final Button firstButton;

    public final Button saveToFavsButton;

    public final Button orderButton;

    public final ConstraintLayout changeConstraintLayout;

    public final ConstraintLayout curbsideLayout;

    /**
     * Included layouts like this one come with their own binding objects, and the constructor
     * links each of them to this binding with setContainedBinding.
     */
    public final CurbsideHelpBinding curbsideHelp;

    public final CurbsideStatusBinding curbsideStatus;

    public final CurbsideStatusAdaBinding curbsideStatusAda;

    public final HandoffInfoBinding handoffInfo;

    public final HandoffInfoAdaBinding handoffInfoAda;

    /**
     * handoffInfoLayout, curbsideStatusLayout and curbsideVehicleInfoLayout are plain
     * ConstraintLayout views, not bindings, so they are not registered as contained.
     */
    public final ConstraintLayout handoffInfoLayout;

    public final ConstraintLayout curbsideStatusLayout;

    public final OrderStatusBinding orderStatus;

    public final RewardsJoinMessageBinding rewardsJoinMessage;

    public final View needHelpMessage;

    public final TextView orderDetailsHeader;

    public final RecyclerView paymentInfoList;

    public final RecyclerView orderItemsList;

    public final ScrollView scrollViewCheckout;

    public final RelativeLayout orderStatusLayout;

    public final TextView summaryHeaderLabel;

    public final SummaryView summaryView;

    public final TextView deliverByDateText;

    public final TextView totalText;

    public final TextView totalDots;

    public final TextView totalLabel;

    public final TextView fulfillmentText;

    public final TextView primaryLabelText;

    public final TextView secondaryLabelText;

    public final TextView summaryNoteText;

    public final TextView tertiaryLabelText;

    public final TextView detailsLabelText;

    public final View vDivider;

    public final View vDivider2;

    public final View detailsDivider;

    public final View curbsideDivider;

    public final CurbsideVehicleInfoBinding curbsideVehicleInfo;

    public final CurbsideVehicleInfoAdaBinding curbsideVehicleInfoAda;

    public final ConstraintLayout curbsideVehicleInfoLayout;

    /**
     * getPaymentViewModel and getBasketViewModel both return this field, so setPaymentViewModel's
     * implementation has to store its argument here.
     */
    protected PaymentViewModel orderViewModel;

    /**
     * getCheckoutViewModel returns this field, so setCheckoutViewModel's implementation has to
     * store its argument here.
     */
    protected CheckoutConfirmationViewModel checkoutViewModel;

    /**
     * The arguments follow the order in which the fields are declared. Several share a type
     * (TextView, View, ConstraintLayout, Button), so swapping two of them still compiles but binds
     * the wrong view.
     */
    protected CheckoutConfirmationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View bottomMargin, Button firstButton, Button saveToFavsButton, Button orderButton,
            ConstraintLayout changeConstraintLayout, ConstraintLayout curbsideLayout,
            CurbsideHelpBinding curbsideHelp, CurbsideStatusBinding curbsideStatus,
            CurbsideStatusAdaBinding curbsideStatusAda, HandoffInfoBinding handoffInfo,
            HandoffInfoAdaBinding handoffInfoAda, ConstraintLayout handoffInfoLayout,
            ConstraintLayout curbsideStatusLayout, OrderStatusBinding orderStatus,
            RewardsJoinMessageBinding rewardsJoinMessage, View needHelpMessage, TextView orderDetailsHeader,
            RecyclerView paymentInfoList, RecyclerView orderItemsList, ScrollView scrollViewCheckout,
            RelativeLayout orderStatusLayout, TextView summaryHeaderLabel, SummaryView summaryView,
            TextView deliverByDateText, TextView totalText, TextView totalDots, TextView totalLabel,
            TextView fulfillmentText, TextView primaryLabelText, TextView secondaryLabelText,
            TextView summaryNoteText, TextView tertiaryLabelText, TextView detailsLabelText, View vDivider,
            View vDivider2, View detailsDivider, View curbsideDivider,
            CurbsideVehicleInfoBinding curbsideVehicleInfo,
            CurbsideVehicleInfoAdaBinding curbsideVehicleInfoAda,
            ConstraintLayout curbsideVehicleInfoLayout) {
        // localFieldCount tells the base class how many observables the subclass may register for
        // change tracking.
        super(bindingComponent, root, localFieldCount);
        this.bottomMargin = bottomMargin;
        this.firstButton = firstButton;
        this.saveToFavsButton = saveToFavsButton;
        this.orderButton = orderButton;
        this.changeConstraintLayout = changeConstraintLayout;
        this.curbsideLayout = curbsideLayout;
        this.curbsideHelp = curbsideHelp;
        // setContainedBinding makes this binding the container of the included one, so the
        // included binding's rebind requests pass through this binding. Each included binding gets
        // this call right after its field is set.
        setContainedBinding(this.curbsideHelp);
        this.curbsideStatus = curbsideStatus;
        setContainedBinding(this.curbsideStatus);
        this.curbsideStatusAda = curbsideStatusAda;
        setContainedBinding(this.curbsideStatusAda);
        this.handoffInfo = handoffInfo;
        setContainedBinding(this.handoffInfo);
        this.handoffInfoAda = handoffInfoAda;
        setContainedBinding(this.handoffInfoAda);
        this.handoffInfoLayout = handoffInfoLayout;
        this.curbsideStatusLayout = curbsideStatusLayout;
        this.orderStatus = orderStatus;
        setContainedBinding(this.orderStatus);
        this.rewardsJoinMessage = rewardsJoinMessage;
        setContainedBinding(this.rewardsJoinMessage);
        this.needHelpMessage = needHelpMessage;
        this.orderDetailsHeader = orderDetailsHeader;
        this.paymentInfoList = paymentInfoList;
        this.orderItemsList = orderItemsList;
        this.scrollViewCheckout = scrollViewCheckout;
        this.orderStatusLayout = orderStatusLayout;
        this.summaryHeaderLabel = summaryHeaderLabel;
        this.summaryView = summaryView;
        this.deliverByDateText = deliverByDateText;
        this.totalText = totalText;
        this.totalDots = totalDots;
        this.totalLabel = totalLabel;
        this.fulfillmentText = fulfillmentText;
        this.primaryLabelText = primaryLabelText;
        this.secondaryLabelText = secondaryLabelText;
        this.summaryNoteText = summaryNoteText;
        this.tertiaryLabelText = tertiaryLabelText;
        this.detailsLabelText = detailsLabelText;
        this.vDivider = vDivider;
        this.vDivider2 = vDivider2;
        this.detailsDivider = detailsDivider;
        this.curbsideDivider = curbsideDivider;
        this.curbsideVehicleInfo = curbsideVehicleInfo;
        setContainedBinding(this.curbsideVehicleInfo);
        this.curbsideVehicleInfoAda = curbsideVehicleInfoAda;
        setContainedBinding(this.curbsideVehicleInfoAda);
        this.curbsideVehicleInfoLayout = curbsideVehicleInfoLayout;
    }

    /**
     * Abstract, so the subclass decides how a new value is stored and rebound; setBasketViewModel
     * also ends up here.
     */
    public abstract void setPaymentViewModel(PaymentViewModel orderViewModel);

    public PaymentViewModel getPaymentViewModel() {
        return orderViewModel;
    }

    public abstract void setCheckoutViewModel(CheckoutConfirmationViewModel checkoutViewModel);

    public CheckoutConfirmationViewModel getCheckoutViewModel() {
        return checkoutViewModel;
    }

    /**
     * The confirmation screen calls the order view model its basket view model.
     */
    public void setBasketViewModel(PaymentViewModel basketViewModel) {
        // Delegates instead of assigning, so whatever the subclass setter does on a change also
        // happens when the basket name is used.
        setPaymentViewModel(basketViewModel);
    }

    /**
     * Reads the same orderViewModel field as getPaymentViewModel, so the two getters always agree.
     */
    public PaymentViewModel getBasketViewModel() {
        return orderViewModel;
    }


    /**
     * Returning false tells the data binding framework that the variable id was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
