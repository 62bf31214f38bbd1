/*
 * Abstract base of the toolbar binding. The constructor stores the app bar, the toolbar and the
 * four label or icon views that the subclass passes in. Only the subclass's setViewModel
 * implementation sets the MainViewModel field, and getViewModel returns it, null before the first
 * set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of view_toolbar, the app bar that activity_main includes; LocationToolbarBinding is its
 * implementation. Its view model is the activity's.
 */
public abstract class LocationBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TextView fulfillmentLabel;
    public final ImageView toolbarLocationIcon;
    public final TextView subtitleView;
    public final TextView headerView;

    protected MainViewModel viewModel;

    protected LocationBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, Toolbar toolbar, TextView fulfillmentLabel,
            ImageView toolbarLocationIcon, TextView subtitleView, TextView headerView) {
        // localFieldCount is passed on unchanged; it is the number of observables the subclass
        // registers.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.fulfillmentLabel = fulfillmentLabel;
        this.toolbarLocationIcon = toolbarLocationIcon;
        this.subtitleView = subtitleView;
        this.headerView = headerView;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public MainViewModel getViewModel() {
        return viewModel;
    }
}
