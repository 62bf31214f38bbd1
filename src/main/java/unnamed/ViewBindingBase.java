/*
 * Holds sixteen views of a layout binding (a redemption view, three buttons, two dividers, an
 * image, a list, a barrier, a title, two guidelines, three text fields and a plain view) plus one
 * DashboardViewModel. A concrete subclass passes the views to the constructor in a fixed order and
 * implements setViewModel, and getViewModel returns what that setter stored. Unlike the other
 * binding bases here, this class does not override setVariable.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.ui.views.activeredemption.ActiveRedemptionView;

/**
 * The views and the view model of fragment_home; FragmentHomeBinding binds them.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final ActiveRedemptionView activeRedemptionView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final View firstDivider;
    public final View secondDivider;
    public final ImageView offerImage;
    public final RecyclerView curbsideOrdersList;
    /**
     * The Barrier and the two Guidelines are layout helpers held only as references; nothing in
     * this class reads them.
     */
    public final Barrier recentsBarrier;
    public final TextView screenTitle;
    public final Guideline scrimGuideline;
    public final Guideline titleGuideline;
    public final TextView pointsText;
    public final TextView bankedCurrencyText;
    public final TextView mealPeriodText;
    public final View view;

    /**
     * Null until a subclass's setViewModel stores it.
     */
    protected DashboardViewModel mViewModel;

    /**
     * bindingComponent is typed Object and passed straight to ViewDataBinding. The three Buttons,
     * three TextViews and two Guidelines are positional, so swapping arguments of the same type
     * still compiles but binds the wrong views.
     */
    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount,
            ActiveRedemptionView activeRedemptionView, Button firstButton, Button secondButton,
            Button thirdButton, View firstDivider, View secondDivider, ImageView offerImage,
            RecyclerView curbsideOrdersList, Barrier recentsBarrier, TextView screenTitle,
            Guideline scrimGuideline, Guideline titleGuideline, TextView pointsText,
            TextView bankedCurrencyText, TextView mealPeriodText, View view) {
        super(bindingComponent, root, localFieldCount);
        this.activeRedemptionView = activeRedemptionView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.offerImage = offerImage;
        this.curbsideOrdersList = curbsideOrdersList;
        this.recentsBarrier = recentsBarrier;
        this.screenTitle = screenTitle;
        this.scrimGuideline = scrimGuideline;
        this.titleGuideline = titleGuideline;
        this.pointsText = pointsText;
        this.bankedCurrencyText = bankedCurrencyText;
        this.mealPeriodText = mealPeriodText;
        this.view = view;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);

    public DashboardViewModel getViewModel() {
        return mViewModel;
    }
}
