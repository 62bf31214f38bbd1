/*
 * Binds a MainViewModel's toolbar state to an app bar, a toolbar, a header, a subtitle row and a
 * fulfillment label, and routes two click listeners back to the view model. Setting the view
 * model, or a change in any of the nine observables registered in slots 0 to 8, sets a bit in
 * bindingFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads and re-registers only the observables whose bits are set, and pushes their
 * values to the views. Every mask except the click-listener one also includes the view-model and
 * invalidate-all bits, so either of those refreshes every view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.appbar.AppBarLayout;

public class LocationToolbarBinding extends LocationBindingBase implements ClickHandler.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Only the location icon gets an explicit index here: it lands at index 6 of the seven-entry
	 * bindings array, which the constructor passes to the base class as the ImageView.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_location_icon, 6);
	}
	/**
	 * Created with source id 1, so toolbar navigation clicks reach onClick and then
	 * onNavigationClicked.
	 */
	public final View.OnClickListener navigationClickListener;
	/**
	 * Created with source id 2 and attached to rootLayout, so a tap on that layout calls
	 * onLocationClicked.
	 */
	public final View.OnClickListener backClickListener;
	public final ConstraintLayout rootLayout;
	// dirty bits 0x1..0x100 follow the observed fields, 0x200 the view model, 0x400 invalidate all
	public long bindingFlags = -1;

	public LocationToolbarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
			sIncludes, sViewsWithIds));
	}

	public LocationToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the nine observable slots, 0 to 8, that executeBindings registers and
        // onFieldChange dispatches. Bindings indices 0, 1, 4, 6, 5 and 2 go to the base views, and
        // index 3 is the root layout kept here.
        super(bindingComponent, root, 9
			, (AppBarLayout) bindings[0]
            , (Toolbar) bindings[1], (TextView) bindings[4]
            , (ImageView) bindings[6], (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.fulfillmentLabel.setTag(null);
        this.subtitleView.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        this.navigationClickListener = new ClickHandler(this, 1);
        this.backClickListener = new ClickHandler(this, 2);
        // Marks everything dirty, so the first pass attaches the click listeners and fills every
        // view.
        invalidateAll();
    }

	@Override
	public void setViewModel(MainViewModel viewModel) {
		this.viewModel = viewModel;
		// The bit is set under the same lock that executeBindings uses to copy and clear the
		// flags, so 0x200 cannot be lost between that read and that reset.
		synchronized (this) {
			bindingFlags |= 0x200L;
		}
		// 59 is the same variable id that setVariable accepts. The rebind then re-reads every
		// observable from the new model, because every read mask contains 0x200.
		notifyPropertyChanged(59);
		 requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only id 59 is handled; any other id returns false and the value is not stored.
		if (variableId == 59) {
			setViewModel((MainViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, because 0x400 by itself is enough: every mask tested
			// in executeBindings contains it.
			bindingFlags = 0x400L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any remaining bit, even a lone 0x200 or 0x400, means a binding pass is still due.
			if(bindingFlags != 0L) { return true; }
			return false;
		}
	}

    @Override
	public boolean onFieldChange(int mInternalID, Object object, int fieldId) {
		// mInternalID is the slot number passed to updateRegistration, so slot 0 is the navigation
		// icon tint, slot 7 the address text and slot 8 the delivery mode. An unknown slot returns
		// false and causes no rebind.
		switch(mInternalID) {
			case 0:
				return onChangeTitle((ObservableInt) object, fieldId);
			case 7:
				return onChangeSubtitle((ObservableField<String>) object, fieldId);
			case 1:
				return onChangeTint((ObservableInt) object, fieldId);
			case 2:
				return onChangeIcon((ObservableBoolean) object, fieldId);
			case 8:
				return onChangeAlertIcon((ObservableField<FulfillmentType>) object, fieldId);
			case 3:
				return onChangeBackground((ObservableField<Drawable>) object, fieldId);
			case 4:
				return onChangeHeader((ObservableField<String>) object, fieldId);
			case 5:
				return onChangeColor((ObservableInt) object, fieldId);
			case 6:
				return onChangeElevation((ObservableFloat) object, fieldId);
			default:
				break;
		}
		return false;
	}

	@Override
	public final void onClick(int sourceId, View view) {
		switch(sourceId) {
			case 1: {
				// Copying the field into a local means that while no view model is set, as before
				// setViewModel, the click does nothing.
				MainViewModel ViewModel1 = viewModel;
				if (ViewModel1 != null) {
					ViewModel1.onNavigationClicked();
				}
				break;
			}
			case 2: {
				MainViewModel ViewModel1 = viewModel;
				if (ViewModel1 != null) {
					ViewModel1.onLocationClicked();
				}
				break;
			}
		}
	}

	public final boolean onChangeTitle(ObservableInt MTitle, int fieldId) {
		// fieldId 0 is the whole-value change that an observable field reports; any other id
		// returns false and marks nothing. The same check is repeated in each onChange method,
		// each setting the bit for its own slot.
		if (fieldId == 0) {
			synchronized(this) { bindingFlags |= 0x1L; }
			return true;
		}
		return false;
	}
	public final boolean onChangeSubtitle(ObservableField<String> MSubtitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) { bindingFlags |= 0x80L; }
			return true;
		}
		return false;
	}
	public final boolean onChangeTint(ObservableInt MTint, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) { bindingFlags |= 0x2L; }
			return true;
		}
		return false;
	}
	public final boolean onChangeIcon(ObservableBoolean MisHalf, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) { bindingFlags |= 0x4L; }
			return true;
		}
		return false;
	}
	public final boolean onChangeBackground(ObservableField<Drawable> MNavIcon, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) { bindingFlags |= 0x8L; }
			return true;
		}
		return false;
	}
	public final boolean onChangeHeader(ObservableField<String> MHeader, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) { bindingFlags |= 0x10L; }
			return true;
		}
		return false;
	}
	public final boolean onChangeColor(ObservableInt MTextColor, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) { bindingFlags |= 0x20L; }
			return true;
		}
		return false;
	}
	public final boolean onChangeElevation(ObservableFloat MElevation, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) { bindingFlags |= 0x40L; }
			return true;
		}
		return false;
	}
	public final boolean onChangeAlertIcon(ObservableField<FulfillmentType> MAlertIcon, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) { bindingFlags |= 0x100L; }
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long MlocalVarables = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            MlocalVarables = bindingFlags;
            bindingFlags = 0;
        }
		MainViewModel ViewModel1 = viewModel;
		// These defaults apply when the view model or an observable is null. For example,
		// IconBoolean then stays false, which hides both the app bar and the toolbar.
		String ToolbarHeader = null;
		int ColorInteger = 0;
		int TintInteger = 0;
		float ElevationFloat = 0.0f;
		String ToolbarSubtitle = null;
		FulfillmentType ToolbarAlertIcon = null;
		boolean SubtitleNotEmptySwitch = false;
		boolean IconBoolean = false;
		int TitleInteger = 0;
		Drawable NavIconD = null;

		// 0x7ff covers every bit, so with no bit set nothing is read.
		if ((MlocalVarables & 0x7ffL) != 0) {
			// The tint, the navigation icon and the title color are read together because the
			// tinted-icon update needs all three. For example, flags of 0x20 alone re-read all
			// three values, then run the 0x629 and 0x620 updates but not the 0x608 one.
			if ((MlocalVarables & 0x629L) != 0) {
				ObservableInt Title = null;
				ObservableField<Drawable> NavIcon = null;
				ObservableInt Color = null;
				if (ViewModel1 != null) {
					Title = ViewModel1.getNavigationIconTint();
					NavIcon = ViewModel1.getNavigationIcon();
					Color = ViewModel1.getToolbarTitleColor();
				}
				// Each observable is registered in the slot whose bit it sets, so its later
				// changes reach onFieldChange. With no view model, the slot is registered with
				// null.
				updateRegistration(0, Title);
				updateRegistration(3, NavIcon);
				updateRegistration(5, Color);
				TitleInteger = Title != null ? Title.get() : 0;
				NavIconD = NavIcon != null ? NavIcon.get() : null;
				ColorInteger = Color != null ? Color.get() : 0;
			}
			if ((MlocalVarables & 0x602L) != 0) {
				ObservableInt Tint = ViewModel1 != null ? ViewModel1.getToolbarBackground() : null;
				updateRegistration(1, Tint);
				TintInteger = Tint != null ? Tint.get() : 0;
			}
			if ((MlocalVarables & 0x604L) != 0) {
				ObservableBoolean Icon = ViewModel1 != null ? ViewModel1.getShowToolbar() : null;
				updateRegistration(2, Icon);
				IconBoolean = Icon != null ? Icon.get() : false;
			}
			if ((MlocalVarables & 0x610L) != 0) {
				ObservableField<String> Header = ViewModel1 != null ? ViewModel1.getToolbarTitle() : null;
				updateRegistration(4, Header);
				ToolbarHeader = Header != null ? Header.get() : null;
			}
			if ((MlocalVarables & 0x640L) != 0) {
				ObservableFloat Elevation = ViewModel1 != null ? ViewModel1.getToolbarTitleSize() : null;
				updateRegistration(6, Elevation);
				ElevationFloat = Elevation != null ? Elevation.get() : 0.0f;
			}
			if ((MlocalVarables & 0x680L) != 0) {
				// An empty address string turns the switch false and hides rootLayout at the 0x680
				// update; a non-empty string shows it.
				ObservableField<String> Subtitle = ViewModel1 != null ? ViewModel1.getAddressText() : null;
				updateRegistration(7, Subtitle);
				ToolbarSubtitle = Subtitle != null ? Subtitle.get() : null;
				// a missing subtitle still counts as not empty
				SubtitleNotEmptySwitch = !(ToolbarSubtitle != null ? ToolbarSubtitle.isEmpty() : false);
			}
			if ((MlocalVarables & 0x700L) != 0) {
				ObservableField<FulfillmentType> AlertIcon = ViewModel1 != null ? ViewModel1.getDeliveryMode() : null;
				updateRegistration(8, AlertIcon);
				// A null observable leaves ToolbarAlertIcon null, and setHandoff receives that
				// null.
				if (AlertIcon != null) {
					ToolbarAlertIcon = AlertIcon.get();
				}
			}
		}
		if ((MlocalVarables & 0x602L) != 0) {
			ViewExtensionsKt.setToolbarResource(this.appBarLayout, TintInteger);
		}
		if ((MlocalVarables & 0x604L) != 0) {
			// The same flag controls the visibility of both the app bar and the toolbar.
			ViewVisibilityUtils.setVisibleOrGone(this.appBarLayout, IconBoolean);
			ViewVisibilityUtils.setVisibleOrGone(this.toolbar, IconBoolean);
		}
		if ((MlocalVarables & 0x680L) != 0) {
			ViewVisibilityUtils.setVisibleOrGone(this.rootLayout, SubtitleNotEmptySwitch);
			TextBinder.setText(this.subtitleView, ToolbarSubtitle);
		}
		// The listeners are attached only on full invalidation, not on a view-model change,
		// because they read the current view model at click time.
		if ((MlocalVarables & 0x400L) != 0) {
			this.rootLayout.setOnClickListener(backClickListener);
			this.toolbar.setNavigationOnClickListener(navigationClickListener);
		}
		if ((MlocalVarables & 0x608L) != 0) {
			ToolbarBinder.setNavigationIcon(this.toolbar, NavIconD);
		}
		if ((MlocalVarables & 0x629L) != 0) {
			ToolbarBinder.setTintedNavigationIcon(this.toolbar, NavIconD, TitleInteger, ColorInteger);
		}
		if ((MlocalVarables & 0x700L) != 0) {
			HandoffViewKt.setHandoff(this.fulfillmentLabel, ToolbarAlertIcon);
		}
		if ((MlocalVarables & 0x610L) != 0) {
			TextBinder.setText(this.headerView, ToolbarHeader);
			// A null header gives an empty content description rather than null.
			TextViewExtensions.setTitleContentDescription(this.headerView, ToolbarHeader != null ? ToolbarHeader : "");
		}
		// Reuses ColorInteger, which is read only in the 0x629 block; 0x20 is part of that mask,
		// so the value is always fresh here.
		if ((MlocalVarables & 0x620L) != 0) {
			this.headerView.setTextColor(ColorInteger);
		}
		if ((MlocalVarables & 0x640L) != 0) {
			TextBinder.setTextSize(this.headerView, ElevationFloat);
		}
	}
}
