/*
 * Binds an Hours value and a nullable open flag to a row of day, open-time, close-time, status and
 * closed labels. setHours and setOpen store their value, set bit 0x1 or 0x2 under the object lock
 * and request a rebind. executeBindings then takes and clears the bits. It refreshes the text,
 * visibility and selected state that depend on hours when 0x1 or the invalidate-all bit 0x4 is
 * set, and the background and text colors when 0x2 or 0x4 is set. No observables are registered,
 * so onFieldChange never causes a rebind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Hours;

public class StoreHoursBinding extends RowPickupHoursBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	public static final SparseIntArray sViewsWithIds = null;
	public final ConstraintLayout rootLayout;
	// dirty bits: 0x1 hours, 0x2 open, 0x4 invalidate all
	public long bindingFlags = -1;

	public StoreHoursBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
			sIncludes, sViewsWithIds));
	}

	public StoreHoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable slots mean that this binding updates only through its two setters and
        // invalidateAll.
        super(bindingComponent, root, 0
			, (TextView) bindings[5]
            , (TextView) bindings[1], (TextView) bindings[4]
            , (TextView) bindings[3], (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closedLabel.setTag(null);
        this.dayLabel.setTag(null);
        this.closeTimeLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.openTimeLabel.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass runs both sections and the one-time minimum-width setup.
        invalidateAll();
    }

	@Override
	public void setHours(Hours Hours) {
		this.hours = Hours;
		synchronized (this) {
			bindingFlags |= 1L;
		}
		// 52 is the property id reported for hours, as 21 is for open below.
		notifyPropertyChanged(52);
		 requestRebind();
	}

	@Override
	public void setOpen(Boolean Open) {
		this.open = Open;
		synchronized (this) {
			bindingFlags |= 2L;
		}
		notifyPropertyChanged(21);
		 requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			bindingFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if(bindingFlags != 0L) { return true; }
			return false;
		}
	}

    @Override
	public boolean onFieldChange(int mInternalID, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long MlocalVarables = 0;
        synchronized(this) {
            MlocalVarables = bindingFlags;
            bindingFlags = 0;
        }
		boolean ClosedLabel = false;
		boolean ClosedRightNow = false;
		String OpenHours = null;
		String CloseHours = null;
		Hours Hours1 = hours;
		String dayName = null;
		Boolean Open1 = open;
		boolean OpenBoolean = false;
		
		String hoursClosedCD = null;
		int dayTextViewColor = 0;
		Drawable Background =  null;
		int CloseColor = 0;
		int StatusColor = 0;
		int OpenColor = 0;

		// 0x5 means hours changed or everything was invalidated.
		if ((MlocalVarables & 0x5) != 0) {
			if (Hours1 != null) {
				OpenHours = Hours1.getOpenHours();
				CloseHours = Hours1.getCloseHours();
				ClosedLabel = Hours1.getClosed();
				ClosedRightNow = Hours1.isClosedRightNow();
				dayName = Hours1.dayFullName();
			}
			// The description is formatted even when hours is null, in which case all three
			// arguments are null.
			hoursClosedCD = rootLayout.getResources().getString(R.string.ada_store_hours, dayName, OpenHours, CloseHours);
		}
		if ((MlocalVarables & 0x6) != 0) {
			// A null open value unboxes to false, so the row then gets the not-current-day
			// background and dark gray text.
			OpenBoolean = ViewDataBinding.safeUnbox(Open1);
			if ((MlocalVarables & 0x6) != 0) {
				if (OpenBoolean) {
					MlocalVarables |= 16L | 64L | 256L | 1024L;
					MlocalVarables |= 4096L;
				} else {
					MlocalVarables |= 8L | 32L | 128L | 512L;
					MlocalVarables |= 2048L;
				}
			}
			// True selects the current-day drawable and blackish text for all four labels; false
			// selects the other drawable and dark gray. Each color is resolved through its own
			// label.
			Drawable drawableFromResource = AppCompatResources.getDrawable(rootLayout.getContext(), OpenBoolean ? R.drawable.currentDay : R.drawable.notCurrentDay);
			CloseColor = OpenBoolean ? ViewDataBinding.getColorFromResource(closeTimeLabel, R.color.blackish) : ViewDataBinding.getColorFromResource(closeTimeLabel, R.color.dark_gray);
			StatusColor = OpenBoolean ? ViewDataBinding.getColorFromResource(statusLabel, R.color.blackish) : ViewDataBinding.getColorFromResource(statusLabel, R.color.dark_gray);
			OpenColor = OpenBoolean ? ViewDataBinding.getColorFromResource(openTimeLabel, R.color.blackish) : ViewDataBinding.getColorFromResource(openTimeLabel, R.color.dark_gray);
			Background = drawableFromResource;
			dayTextViewColor = OpenBoolean ? ViewDataBinding.getColorFromResource(dayLabel, R.color.blackish) : ViewDataBinding.getColorFromResource(dayLabel, R.color.dark_gray);
		}
		if ((MlocalVarables & 0x6) != 0) {
			ViewBindingAdapter.setBackground(rootLayout, Background);
			this.dayLabel.setTextColor(dayTextViewColor);
			this.closeTimeLabel.setTextColor(CloseColor);
			this.statusLabel.setTextColor(StatusColor);
			this.openTimeLabel.setTextColor(OpenColor);
		}
		if ((MlocalVarables & 0x5) != 0) {
			if (getBuildSdkInt() >= 4) { rootLayout.setContentDescription(hoursClosedCD); }
			// closedLabel switches between visible and gone, while the time and status labels use
			// invisible and so keep their space. For example, getClosed true shows the closed
			// label and blanks the other three in place.
			ViewVisibilityUtils.setVisibleOrGone(this.closedLabel, ClosedLabel);
			TextBinder.setText(this.dayLabel, dayName);
			TextBinder.setText(this.closeTimeLabel, CloseHours);
			// The selected state of the three labels follows isClosedRightNow, independently of
			// getClosed.
			ViewVisibilityUtils.setSelectedState(this.closeTimeLabel, ClosedRightNow);
			ViewVisibilityUtils.setVisibleOrInvisible(this.closeTimeLabel, !ClosedLabel);
			ViewVisibilityUtils.setSelectedState(this.statusLabel, ClosedRightNow);
			ViewVisibilityUtils.setVisibleOrInvisible(this.statusLabel, !ClosedLabel);
			TextBinder.setText(this.openTimeLabel, OpenHours);
			ViewVisibilityUtils.setSelectedState(this.openTimeLabel, ClosedRightNow);
			ViewVisibilityUtils.setVisibleOrInvisible(this.openTimeLabel, !ClosedLabel);
		}
		if ((MlocalVarables & 0x4) != 0) {
			// Runs only on full invalidation, since the width takes only a constant.
			TextViewExtensions.setMinWidthByFontSize(this.dayLabel, 40);
		}
	}
}
