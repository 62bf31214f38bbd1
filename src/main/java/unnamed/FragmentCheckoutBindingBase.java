/*
 * Holds the views of the checkout layout, together with the curbside state, checkout view model
 * and redeemable view model that a concrete subclass binds. inflate builds the binding through
 * DataBindingUtil from the fragment_checkout layout. The redeemable view is wired by hand rather
 * than in a binding pass: setRedeemableViewModel connects the rewards checkbox, coupon field,
 * apply button, coupon error and membership events to the view model. setLifecycleOwner repeats
 * the lifecycle-dependent part, so the membership observer is registered whether the owner is set
 * before or after the redeemable view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.CurbsideOrderInfo;
import com.jalroza.ui.common.SummaryView;
import com.jalroza.ui.order.curbside.CarDescriptionView;
import com.jalroza.ui.views.handoffview.HandoffView;
import com.jalroza.ui.views.redeemableview.RedeemableView;

/**
 * Base of the fragment_checkout binding: the handoff, car, redeemable and summary parts of
 * checkout, the checkout button, and the checkout and redeemable view models.
 */
public abstract class FragmentCheckoutBindingBase extends ViewDataBinding {
    public final CarDescriptionView carDescriptionView;

    public final TextView handoffText;

    public final HandoffView handoffView;

    public final Button checkoutButton;

    public final RedeemableView redeemableView;

    public final TextView redeemableViewHeader;

    public final TextView summaryHeader;

    public final SummaryView summaryView;

    protected CurbsideOrderInfo curbsideState;

    protected CheckoutViewModel viewModel;

    protected RedeemableViewModel redeemableViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and fixes how many local observable ids the
     * subclass may register. The views are stored as given.
     */
    protected FragmentCheckoutBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CarDescriptionView carDescriptionView, TextView handoffText, HandoffView handoffView,
            Button checkoutButton, RedeemableView redeemableView, TextView redeemableViewHeader,
            TextView summaryHeader, SummaryView summaryView) {
        super(bindingComponent, root, localFieldCount);
        this.carDescriptionView = carDescriptionView;
        this.handoffText = handoffText;
        this.handoffView = handoffView;
        this.checkoutButton = checkoutButton;
        this.redeemableView = redeemableView;
        this.redeemableViewHeader = redeemableViewHeader;
        this.summaryHeader = summaryHeader;
        this.summaryView = summaryView;
    }

    /**
     * The return type comes from the generic DataBindingUtil.inflate. attachToRoot decides whether
     * the inflated view is added to root.
     */
    public static FragmentCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, root, attachToRoot);
    }

    /**
     * The setters for the curbside state and the view model are left to the concrete binding,
     * which decides what they mark dirty.
     */
    public abstract void setCurbsideState(CurbsideOrderInfo curbsideState);

    public CurbsideOrderInfo getCurbsideState() {
        return curbsideState;
    }

    public abstract void setViewModel(CheckoutViewModel viewModel);

    public CheckoutViewModel getViewModel() {
        return viewModel;
    }

    public RedeemableViewModel getRedeemableViewModel() {
        return redeemableViewModel;
    }

    /**
     * The checkout screen calls the view model its checkout view model.
     */
    public void setCheckoutViewModel(CheckoutViewModel checkoutViewModel) {
        // Goes through the abstract setViewModel, so both names reach the subclass's rebind logic
        // and getCheckoutViewModel returns the same field.
        setViewModel(checkoutViewModel);
    }

    public CheckoutViewModel getCheckoutViewModel() {
        return viewModel;
    }


    /**
     * Keeps the redeemable view model, whose listener the bindings set, and hands the redeemable
     * view its lifecycle owner.
     */
    public void setRedeemableViewModel(RedeemableViewModel redeemableViewModel) {
        // A null view model is only stored. The wiring below runs only for a non-null one.
        this.redeemableViewModel = redeemableViewModel;
        if (redeemableViewModel != null) {
            // The owner may still be null here. setLifecycleOwner passes it on to the redeemable
            // view once it is set.
            this.redeemableView.setLifecycleOwner(getLifecycleOwner());
            // setOnClickListener replaces any earlier listener, so repeated calls leave one click
            // handler per control.
            this.redeemableView.getBinding().rewardsCheckBox.setOnClickListener(v -> redeemableViewModel.onRewardSelected());
            // Every text change copies the coupon field's current text into the view model's
            // coupon code.
            TextBinder.setTextWatcher(redeemableView.getBinding().couponEdit, null, null, null,
                    () -> redeemableViewModel.getCouponCode().set(TextBinder.getTextString(redeemableView.getBinding().couponEdit)));
            this.redeemableView.getBinding().applyButton.setOnClickListener(v -> redeemableViewModel.getActions().onApplyClick());
            // A refused coupon's message shows on the code field (the answer comes on an io thread).
            Observable.OnPropertyChangedCallback couponError = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Posting moves the update onto the view's message queue. A null error clears
                    // the field's error while the error is not marked visible.
                    redeemableView.post(() -> redeemableView.getBinding().couponTextLayout.setError(
                            redeemableViewModel.getCouponErrorVisible().get() ? redeemableViewModel.getCouponErrorMessage().get() : null));
                }
            };
            // The callbacks are added while the view is attached to a window and removed when it
            // leaves. This keeps the view model from calling into a detached view.
            View.OnAttachStateChangeListener couponErrorAttach = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    redeemableViewModel.getCouponErrorVisible().addOnPropertyChangedCallback(couponError);
                    redeemableViewModel.getCouponErrorMessage().addOnPropertyChangedCallback(couponError);
                    // Runs the callback once with a null sender, so the field shows the current
                    // error state as soon as it is attached.
                    couponError.onPropertyChanged(null, 0);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    redeemableViewModel.getCouponErrorVisible().removeOnPropertyChangedCallback(couponError);
                    redeemableViewModel.getCouponErrorMessage().removeOnPropertyChangedCallback(couponError);
                }
            };
            redeemableView.addOnAttachStateChangeListener(couponErrorAttach);
            // A view that is already attached will not report the attach event again, so the
            // attach step is run directly.
            if (redeemableView.isAttachedToWindow()) {
                couponErrorAttach.onViewAttachedToWindow(redeemableView);
            }
            // The membership event can be observed only with an owner. Without one,
            // setLifecycleOwner registers the observer later.
            if (getLifecycleOwner() != null) {
                redeemableViewModel.getMembershipIdEvent().observe(getLifecycleOwner(), id -> redeemableView.getObserver().invoke(id));
            }
        }
    }

    /**
     * The redeemable view opens the offers of the membership its view model names, while the
     * checkout content is shown.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The base call comes first, so getLifecycleOwner already returns the new owner.
        super.setLifecycleOwner(owner);
        // With a null owner or no redeemable view model, only the base behaviour applies.
        if (owner != null && redeemableViewModel != null) {
            redeemableView.setLifecycleOwner(owner);
            redeemableViewModel.getMembershipIdEvent().observe(owner, id -> redeemableView.getObserver().invoke(id));
        }
    }

    /**
     * The checkout screen sets the lifecycle owner on its content, which is this binding.
     */
    public FragmentCheckoutBindingBase getCheckoutContent() {
        // Returns this binding itself.
        return this;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}
