/*
 * Holds the views of the points screen as final fields and a slot for its PointsViewModel, leaving
 * the binding itself to a subclass. The constructor passes the component, root and observable slot
 * count to ViewDataBinding and stores each given view as is. getViewModel returns mViewModel as it
 * stands, and setViewModel is left abstract for the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_points; PointsHeaderBinding is its implementation.
 */
public abstract class FragmentPointsBinding extends ViewDataBinding {
    public final Button orderNowButton;
    public final Button secondOrderNowButton;
    public final ImageView ivStateIcon;
    public final ConstraintLayout emptyStateLayout;
    public final RecyclerView pointsRewardsList;
    public final View tabsFrame;
    public final TextView tvEmptyStateDesc;
    public final TextView tvNoPoints;
    public final TextView pointsRewardsDesc;
    public final TextView pointsTitle;
    public final View view;

    /**
     * Stays null unless a subclass stores a model; getViewModel returns whatever is there.
     */
    protected PointsViewModel mViewModel;

    /**
     * The views arrive already found by the subclass, so this constructor does no lookup or tag
     * work of its own.
     */
    protected FragmentPointsBinding(Object bindingComponent, View root, int localFieldCount,
            Button orderNowButton, Button secondOrderNowButton, ImageView ivStateIcon,
            ConstraintLayout emptyStateLayout, RecyclerView pointsRewardsList, View tabsFrame,
            TextView tvEmptyStateDesc, TextView tvNoPoints, TextView pointsRewardsDesc,
            TextView pointsTitle, View view) {
        super(bindingComponent, root, localFieldCount);
        this.orderNowButton = orderNowButton;
        this.secondOrderNowButton = secondOrderNowButton;
        this.ivStateIcon = ivStateIcon;
        this.emptyStateLayout = emptyStateLayout;
        this.pointsRewardsList = pointsRewardsList;
        this.tabsFrame = tabsFrame;
        this.tvEmptyStateDesc = tvEmptyStateDesc;
        this.tvNoPoints = tvNoPoints;
        this.pointsRewardsDesc = pointsRewardsDesc;
        this.pointsTitle = pointsTitle;
        this.view = view;
    }

    public abstract void setViewModel(PointsViewModel viewModel);

    public PointsViewModel getViewModel() {
        return mViewModel;
    }
}
