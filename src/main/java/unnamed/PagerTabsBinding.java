/*
 * Abstract data-binding class for a screen with an action button, a coordinator layout, an
 * included toolbar binding, a search field, a tab strip and a pager, plus three view-model
 * variables. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding and keeps six of the views as final fields. The three setters are abstract and
 * must be implemented by a concrete subclass, while getters exist for the search and pager state
 * only.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding{
  public final Button actionButton;

  public final CoordinatorLayout coordinator;

  public final ToolbarBinding toolbarInclude;

  public final SearchView searchView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * getSearchState returns this field as is, and because it is public it can also be assigned
   * directly.
   */
  public LocationFilterViewModel mSearchState;

  public LocationSelectionViewModel mTabsState;

  public StoreHoursViewModel mPagerState;

  public PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout rootLayout, CoordinatorLayout coordinator,
      View statusBar, ToolbarBinding toolbarInclude, TextView toolbarTitle, SearchView searchView,
      TabLayout tabLayout, TabItem tabStores, TabItem tabAllStores, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.coordinator = coordinator;
    this.toolbarInclude = toolbarInclude;
    // Registers the included toolbar binding as a child of this one, so that running this
    // binding's pending bindings also runs the toolbar's.
    setContainedBinding(this.toolbarInclude);
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setSearchState(LocationFilterViewModel searchState);

  public LocationFilterViewModel getSearchState() {
    return mSearchState;
  }

  public abstract void setTabsState(LocationSelectionViewModel tabsState);

  public abstract void setPagerState(StoreHoursViewModel pagerState);

  public StoreHoursViewModel getPagerState() {
    return mPagerState;
  }
}
