/*
 * Data-binding class for a layout with a ViewPager2, a TabLayout and a FrameLayout, exposing those
 * views as final fields plus a PointsAndRewardsViewModel variable that subclasses bind through
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  // views
  public final ViewPager2 viewPager;
  public final TabLayout tabLayout;
  public final FrameLayout frameContainer;

  // variables
  public PointsAndRewardsViewModel viewModel;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, TabLayout tabLayout, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.frameContainer = frameContainer;
  }

  /**
   * Implementations need to store the argument in viewModel, since getViewModel only returns that
   * field.
   */
  public abstract void setViewModel(PointsAndRewardsViewModel viewModel);

  public PointsAndRewardsViewModel getViewModel() {
    return viewModel;
  }
}
