/*
 * Binds the rewards screen. The balance area, redeem button and container, rewards list, labels
 * and empty-list text are final fields set once in the constructor, and the
 * RewardsBalanceViewModel they show is held in viewModel. A concrete binding implements
 * setViewModel, while getViewModel only reads the field back.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_rewards; RewardsBalanceBinding is its implementation.
 */
public abstract class BaseRewardsBalanceBinding extends ViewDataBinding {
    public final ConstraintLayout balanceLayout;
    public final Button redeemButton;
    public final ConstraintLayout redeemContainer;
    public final RecyclerView rewardsList;
    public final TextView rewardBalanceCurrencySymbol;
    public final View tabsFrame;
    public final TextView pointsView;
    public final TextView textView15;
    public final TextView tvNoRewards;
    public final TextView balanceText;
    public final TextView dollarsText;
    public final View view;

    /**
     * Null until the concrete setViewModel stores a model here.
     */
    protected RewardsBalanceViewModel viewModel;

    /**
     * bindingComponent is typed Object because it is handed straight to the ViewDataBinding
     * constructor, together with root and localFieldCount.
     */
    protected BaseRewardsBalanceBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout balanceLayout, Button redeemButton, ConstraintLayout redeemContainer,
            RecyclerView rewardsList, TextView rewardBalanceCurrencySymbol, View tabsFrame,
            TextView pointsView, TextView textView15, TextView tvNoRewards, TextView balanceText,
            TextView dollarsText, View view) {
        super(bindingComponent, root, localFieldCount);
        this.balanceLayout = balanceLayout;
        this.redeemButton = redeemButton;
        this.redeemContainer = redeemContainer;
        this.rewardsList = rewardsList;
        this.rewardBalanceCurrencySymbol = rewardBalanceCurrencySymbol;
        this.tabsFrame = tabsFrame;
        this.pointsView = pointsView;
        this.textView15 = textView15;
        this.tvNoRewards = tvNoRewards;
        this.balanceText = balanceText;
        this.dollarsText = dollarsText;
        this.view = view;
    }

    /**
     * Implementations store the model in viewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(RewardsBalanceViewModel viewModel);

    public RewardsBalanceViewModel getViewModel() {
        return viewModel;
    }
}
