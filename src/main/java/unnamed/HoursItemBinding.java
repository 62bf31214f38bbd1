/*
 * Binds one row of a day's opening hours. A Hours value fills the day name, the open and close
 * times, the accessibility text and the visibility and selected state of the row's text views. A
 * Boolean current-day flag picks the row background and a dark or gray text color. Setters record
 * which input changed in a bit mask and request a rebind, and executeBindings later takes and
 * clears that mask and updates only the views tied to the changed bits. Bit 0x1 marks hours, 0x2
 * the current-day flag and 0x4 a full refresh, which falls inside both update masks.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Hours;

public class HoursItemBinding extends RowDeliveryHoursBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any binding runs; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public HoursItemBinding(DataBindingComponent bindingComponent, View view) {
        // Finds the six views of the layout, indices 0 to 5, and passes them to the array
        // constructor below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use; any nonzero bit means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x4 alone falls in both the 0x5 and 0x6 masks, so
            // the next pass refreshes everything, including the one-time width step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a Hours object after it is set
        // do not trigger a rebind; only the setters do.
        return false;
    }

    @Override
    public void setHours(Hours hours) {
        mHours = hours;
        synchronized (this) {
            // Marks only the hours bit, so the next pass skips the background and color work keyed
            // to 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setIsCurrentDay(Boolean isCurrentDay) {
        mCurrentDay = isCurrentDay;
        synchronized (this) {
            // Marks bit 0x2; a null flag is later unboxed to false, so the row is then styled as
            // not the current day.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the mask in one locked step, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawableRootLayout = null;
        boolean hoursIsClosed = false;
        String hoursDayFullName = null;
        String hoursCloseHours = null;
        boolean hoursIsClosedRightNow = false;
        String hoursOpenHours = null;
        int dayNameTextColor = 0;
        int closeHoursTextColor = 0;
        int closedTextColor = 0;
        int openHoursTextColor = 0;
        boolean bindingDynamic2ViewModels1IsCurrentDay = false;
        String stringRootLayoutContextContextJavaLangStringAdaStoreHoursVariableHoursDayFullNameVariableHoursOpenHoursVariableHoursCloseHours = null;

        Hours hours = mHours;
        Boolean currentDay = mCurrentDay;

        // Mask 0x5 covers hours or a full refresh: after invalidateAll the mask is 0x4, and 0x4 &
        // 0x5 = 0x4, so this runs even before any hours are set, with the values left null and
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (hours != null) {
                hoursIsClosed = hours.getClosed();
                hoursDayFullName = hours.dayFullName();
                hoursCloseHours = hours.getCloseHours();
                hoursIsClosedRightNow = hours.isClosedRightNow();
                hoursOpenHours = hours.getOpenHours();
            }

            // Builds the accessibility text from one formatted resource string, using the day name
            // and the open and close times.
            stringRootLayoutContextContextJavaLangStringAdaStoreHoursVariableHoursDayFullNameVariableHoursOpenHoursVariableHoursCloseHours =
                    mRootLayout.getResources().getString(R.string.ada_store_hours, hoursDayFullName, hoursOpenHours, hoursCloseHours);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false.
            bindingDynamic2ViewModels1IsCurrentDay = safeUnbox(currentDay);
            if ((dirtyFlags & 0x6L) != 0) {
                if (bindingDynamic2ViewModels1IsCurrentDay) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

            // The one flag chooses both the background drawable and, below, the same dark or gray
            // color for each of the four text views.
            drawableRootLayout =
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(mRootLayout.getContext(),
                            bindingDynamic2ViewModels1IsCurrentDay ? R.drawable.currentDay : R.drawable.notCurrentDay);

            openHoursTextColor = bindingDynamic2ViewModels1IsCurrentDay
                    ? ViewDataBinding.getColorFromResource(mOpenHoursView, R.color.blackish)
                    : ViewDataBinding.getColorFromResource(mOpenHoursView, R.color.dark_gray);

            dayNameTextColor = bindingDynamic2ViewModels1IsCurrentDay
                    ? ViewDataBinding.getColorFromResource(mDayNameView, R.color.blackish)
                    : ViewDataBinding.getColorFromResource(mDayNameView, R.color.dark_gray);

            closedTextColor = bindingDynamic2ViewModels1IsCurrentDay
                    ? ViewDataBinding.getColorFromResource(mClosedView, R.color.blackish)
                    : ViewDataBinding.getColorFromResource(mClosedView, R.color.dark_gray);

            closeHoursTextColor = bindingDynamic2ViewModels1IsCurrentDay
                    ? ViewDataBinding.getColorFromResource(mCloseHoursView, R.color.blackish)
                    : ViewDataBinding.getColorFromResource(mCloseHoursView, R.color.dark_gray);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same 0x6 mask as the block that computed these values, so no view is given
            // a value that was not computed in this pass.
            ViewBindingAdapter.setBackground(mRootLayout, drawableRootLayout);
            mDayNameView.setTextColor(dayNameTextColor);
            mCloseHoursView.setTextColor(closeHoursTextColor);
            mClosedView.setTextColor(closedTextColor);
            mOpenHoursView.setTextColor(openHoursTextColor);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Content description setters exist from API level 4 up, so older builds skip this
            // call.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                mRootLayout.setContentDescription(stringRootLayoutContextContextJavaLangStringAdaStoreHoursVariableHoursDayFullNameVariableHoursOpenHoursVariableHoursCloseHours);
            }
            // The closed flag drives the status view's visibility and, negated, the visibility of
            // the close-hours, closed and open-hours views; the closed-right-now flag sets their
            // selected state.
            ViewVisibilityUtils.setVisibleOrGone(this.mStatusView, hoursIsClosed);
            TextBinder.setText(mDayNameView, hoursDayFullName);
            TextBinder.setText(mCloseHoursView, hoursCloseHours);
            ViewVisibilityUtils.setSelectedState(mCloseHoursView, hoursIsClosedRightNow);
            ViewVisibilityUtils.setVisibleOrInvisible(mCloseHoursView, !hoursIsClosed);

            ViewVisibilityUtils.setSelectedState(mClosedView, hoursIsClosedRightNow);
            ViewVisibilityUtils.setVisibleOrInvisible(mClosedView, !hoursIsClosed);

            TextBinder.setText(mOpenHoursView, hoursOpenHours);
            ViewVisibilityUtils.setSelectedState(mOpenHoursView, hoursIsClosedRightNow);
            ViewVisibilityUtils.setVisibleOrInvisible(mOpenHoursView, !hoursIsClosed);

        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, that is after construction or invalidateAll, because
            // neither setter sets that bit.
            TextViewExtensions.setMinWidthByFontSize(mDayNameView, 40);
        }
    }

    public HoursItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 0 is the root layout, and the other five views go to the superclass in the order
        // 5, 1, 4, 3, 2, which must match its parameter order.
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views once they have been found.
        this.mRootLayout.setTag(null);
        this.mStatusView.setTag(null);
        this.mDayNameView.setTag(null);
        this.mCloseHoursView.setTag(null);
        this.mClosedView.setTag(null);
        this.mOpenHoursView.setTag(null);

        setRootTag(view);
        // Sets bit 0x4 and requests a rebind, so the first pass fills every view.
        invalidateAll();

    }
}
