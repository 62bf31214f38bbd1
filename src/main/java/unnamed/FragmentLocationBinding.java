/*
 * Keeps the location screen and its included toolbar in step with three view models. Setters and
 * observable changes set dirty bits. executeBindings takes them and runs only the sections whose
 * mask overlaps them. The toolbar binding is driven from here: invalidateAll and
 * hasPendingBindings reach into it, and each pass ends by executing its bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.EvviRex.pt.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_location: the search field shows the filter's query, the action button retries
 * while the selection model reports an error, and the restaurant sheet gets the store hours and
 * filter view models. Dirty bits: 0x1 searchState, 0x2 tabsState, 0x4 pagerState, 0x8 a full
 * rebind.
 */
public class FragmentLocationBinding extends PagerTabsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because there are no id-only views; every slot is a tagged view or the include.
     */
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // Sized to the nine binding slots. The int[] {8} is the slot that receives the included
        // binding, which is why the constructor casts bindings[8] to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The restaurant sheet sits directly under the coordinator, slot 0.
        sIncludes.setIncludes(0, new String[] {"bottom_sheet_restaurant_details"}, new int[] {8},
                new int[] {R.layout.bottom_sheet_restaurant_details});
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentLocationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public FragmentLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab items become tabs of the TabLayout when it inflates, so no view stands for them.
        super(bindingComponent, root, 2, (Button) bindings[7], (ConstraintLayout) bindings[1],
                (CoordinatorLayout) bindings[0], (View) bindings[2], (ToolbarBinding) bindings[8],
                (TextView) bindings[3], (SearchView) bindings[4], (TabLayout) bindings[5], null, null,
                (ViewPager2) bindings[6]);
        this.actionButton.setTag(null);
        this.coordinator.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        this.searchView.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the toolbar still has work of its own.
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its first pass binds everything rather than waiting
        // for its own variables.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filter's query, slot 1 the selection model's error flag.
        synchronized (this) {
            // fieldId is not checked, so any property change on the observable counts. For
            // example, a query change in slot 0 sets 0x1, which matches the 0x9 and 0xd masks, so
            // the search text and the toolbar's view models are set again.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void setSearchState(LocationFilterViewModel searchState) {
        this.mSearchState = searchState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setTabsState(LocationSelectionViewModel tabsState) {
        this.mTabsState = tabsState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public LocationSelectionViewModel getTabsState() {
        return mTabsState;
    }

    @Override
    public void setPagerState(StoreHoursViewModel pagerState) {
        this.mPagerState = pagerState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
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
        LocationFilterViewModel searchState = this.mSearchState;
        LocationSelectionViewModel tabsState = this.mTabsState;
        StoreHoursViewModel pagerState = this.mPagerState;
        if ((dirtyFlags & 0x9L) != 0) {
            ObservableField<String> searchQuery = searchState != null ? searchState.getSearchQuery() : null;
            // Moves observation from the previous query field to the current one. A null field
            // leaves slot 0 with nothing to observe.
            updateRegistration(0, searchQuery);
            SearchViewKt.setSearchText(this.searchView, searchQuery != null ? searchQuery.get() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ObservableBoolean errorToggle = tabsState != null ? tabsState.getErrorToggle() : null;
            updateRegistration(1, errorToggle);
            ViewVisibilityUtils.setVisibleOrGone(this.actionButton, errorToggle != null && errorToggle.get());
            // The lambdas capture the tabsState local from this pass. A later setTabsState takes
            // effect only when the 0x2 bit rebuilds them.
            this.actionButton.setOnClickListener(tabsState == null ? null : v -> tabsState.emitRefresh());
            // The selected location is read when the row is clicked, not when it is bound.
            this.toolbarInclude.rowRestaurantLayout.setOnClickListener(tabsState == null ? null : v -> tabsState.emitRestaurantId(tabsState.getSelectedLocation().get()));
        }
        // 0xd covers search, pager and full rebind, but not tabs, so an error flag change leaves
        // the toolbar's view models as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbarInclude.setStoreHoursViewModel(pagerState);
            this.toolbarInclude.setLocationFilterViewModel(searchState);
        }
        // Runs after the toolbar's variables are set above, so it binds the new values in this
        // same pass.
        executeBindingsOn(this.toolbarInclude);
    }
}
