/*
 * Ties the points and rewards tab pager to a PointsAndRewardsViewModel's loading flag.
 * setViewModel, invalidateAll and a whole-value change of the observed flag each set a bit and
 * request a pass. executeBindings takes and clears the bits and re-registers the current flag in
 * slot 0; while the flag is off, it lets the pager swipe and shows the frame container. Bit 4
 * alone also sets the tabs' height and bold selected text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentPointsAndRewardsBinding extends TabPagerBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	public static final SparseIntArray sViewsWithIds;

	public final ConstraintLayout rootLayout;

	/**
	 * Bits: 1 = loading state field changed, 2 = view model replaced, 4 = one-time static setup.
	 * -1 marks everything dirty before the first binding pass.
	 */
	public long dirtyFlags;

	public FragmentPointsAndRewardsBinding(DataBindingComponent bindingComponent, View root) {
		// Four bound views: the root at 0, the frame container at 1, the tabs at 2 and the pager
		// at 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public FragmentPointsAndRewardsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// One local observable slot for the loading flag; the parent keeps the pager, tabs and
		// container fields.
		super(bindingComponent, root, 1, (ViewPager2) bindings[3],
				(TabLayout) bindings[2], (FrameLayout) bindings[1]);
		dirtyFlags = -1L;

		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);

		viewPager.setTag(null);
		tabLayout.setTag(null);

		frameContainer.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 4 clears bits 1 and 2; bit 4 still sets up the tabs, while the mask of 7
			// in executeBindings also refreshes the swiping and container state.
			dirtyFlags = 4L;

		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the observed loading state, is tracked here.
		if (localFieldId != 0)
			return false;

		// The cast holds because executeBindings only ever registers slot 0 with an
		// ObservableBoolean.
		return this.onModelChanged((ObservableBoolean) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
	    // 59 is the variable id this layout answers to; other ids return false.
	    if (variableId == 59) {
	        setViewModel((PointsAndRewardsViewModel) variable);
	        return true;
	    }
	    return false;
	}

	@Override
	public void setViewModel(PointsAndRewardsViewModel viewModel) {
		// The model is stored before bit 2 is set, so the requested pass reads the new one.
		this.viewModel = viewModel;

		synchronized (this) {
			dirtyFlags |= 2;
		}

		notifyPropertyChanged(59);
		super.requestRebind();
	}

	public final boolean onModelChanged(ObservableBoolean loadingState, int fieldId) {
		// Only field id 0, a change of the whole boolean, marks bit 1; other ids return false and
		// leave the binding clean.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;

				return true;
			}
		}

		return false;
	}

	@Override
	public void executeBindings() {
		long dirty;

		synchronized (this) {
			// Copying and clearing under the lock means changes made during this pass set fresh
			// bits and trigger another pass.
			dirty = dirtyFlags;
			dirtyFlags = 0;
		}

		ObservableBoolean loadingState = null;

		PointsAndRewardsViewModel viewModel = this.viewModel;

		long changed = dirty & 7;
		boolean enabled = false;
		if (changed != 0L) {
			if (viewModel != null) {
				loadingState = viewModel.getLoadingState3();
			}

			// Re-registers on every change so a replaced view model's loading state is observed
			// and the previous one is released.
			updateRegistration(0, loadingState);
			if (loadingState != null) {
				enabled = loadingState.get();
			}

			// enabled only while the observed flag is off
			enabled ^= true;
		}

		if (changed != 0L) {
			ViewExtensions.setEnableSwiping(viewPager, enabled);
			ViewVisibilityUtils.setVisibleOrGone(frameContainer, enabled);
		}

		if ((dirty & 4) != 0L) {
			// The tab height and bold selection are set once, only when bit 4 is dirty.
			ViewExtensions.setTabHeight(tabLayout, 32);
			CarouselTabUtils.setTabTextSelectedBold(tabLayout, true);
		}

	}

	static {
		sViewsWithIds = null;
	}

}
