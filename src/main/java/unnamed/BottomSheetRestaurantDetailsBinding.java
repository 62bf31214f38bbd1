/*
 * Binds the restaurant details bottom sheet to a StoreHoursViewModel and a
 * LocationFilterViewModel. Each of the eleven observables read from the view models gets a local
 * field id from 0 to 10 and its own dirty bit. The two setters mark bits 0x1000 and 0x800, and
 * invalidateAll marks 0x2000. Change callbacks and setters only set bits and request a rebind.
 * executeBindings later takes and clears the bits, reads and re-registers only the observables
 * whose bits are set, and pushes their values into the views. Button clicks come back through
 * onClick with a source id and call into the store hours view model.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.ScheduleType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * All view fields used here except rootView and headerText are passed to ToolbarBinding's
 * constructor, each cast from its slot of the mapped objs array.
 */
public class BottomSheetRestaurantDetailsBinding extends ToolbarBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings places the views with these ids at slots 13 to 16 of the 17-slot array that the
     * second constructor receives.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per pending change and is guarded by this object's lock. Bits 0x1 to 0x400
     * follow local field ids 0 to 10, 0x800 is the location filter view model, 0x1000 is the store
     * hours view model, and 0x2000 is a full invalidation.
     */
    public long dirtyFlags;
    public final FrameLayout rootView;
    public final TextView headerText;
    /**
     * These three listeners are created once in the constructor. They are attached to buttons only
     * on the full-invalidation pass of executeBindings.
     */
    public final View.OnClickListener onRowClick;
    public final View.OnClickListener onFavoriteClick;
    public final View.OnClickListener onToggleClick;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_row_location_header, 13);
        sViewsWithIds.put(R.id.state_toggle, 14);
        sViewsWithIds.put(R.id.layout_row_location_restaurant, 15);
        sViewsWithIds.put(R.id.location_details, 16);
    }

    public BottomSheetRestaurantDetailsBinding(final DataBindingComponent bindingComponent, final View view) {
        // Asks for 17 slots, 0 to 16, which covers index 16, the highest index used in
        // sViewsWithIds and in the casts of the other constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public BottomSheetRestaurantDetailsBinding(final DataBindingComponent bindingComponent, final View view, Object[] objs) {
        // The 11 is the number of observable local field ids, matching cases 0 to 10 in
        // onFieldChange. Each cast takes a view from its slot, so every index must match the slot
        // mapBindings gave that view.
        super(bindingComponent, view, 11, (ViewPager2) objs[12], (TabLayout) objs[11], (ImageButton) objs[6], (LinearLayout) objs[13], (ConstraintLayout) objs[15], (ConstraintLayout) objs[16], (ImageView) objs[14], (LinearLayout) objs[1], (TextView) objs[4], (TextView) objs[7], (Button) objs[9], (TextView) objs[8], (Button) objs[10], (TextView) objs[5], (TextView) objs[3]);
        // Every bit is set until invalidateAll at the end of the constructor narrows the flags to
        // 0x2000.
        this.dirtyFlags = -1L;
        this.hoursPager.setTag((Object) null);
        this.hoursTabs.setTag((Object) null);
        this.favoriteButton.setTag((Object) null);
        this.rootView = (FrameLayout) objs[0];
        this.rootView.setTag((Object) null);
        this.headerText = (TextView) objs[2];
        this.headerText.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.addressText.setTag((Object) null);
        this.detailsText.setTag((Object) null);
        this.contactButton.setTag((Object) null);
        this.curbsideText.setTag((Object) null);
        this.locationButton.setTag((Object) null);
        this.distanceText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.setRootTag(view);
        // Ids 1, 2 and 3 come back as sourceId in onClick, so changing one means
        // changing the matching branch there.
        this.onRowClick = new ClickHandler((ClickHandler.ClickCallback) this, 1);
        this.onFavoriteClick = new ClickHandler((ClickHandler.ClickCallback) this, 2);
        this.onToggleClick = new ClickHandler((ClickHandler.ClickCallback) this, 3);
        // Requests the first bind, so every view receives its initial value and the buttons get
        // their click listeners.
        this.invalidateAll();
    }

    /**
     * Stays true while any dirty bit is set, including bits added by a field change after the last
     * executeBindings took its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone is enough, because every mask tested in executeBindings includes that
            // bit. All views are therefore rebound and the click listeners attached.
            this.dirtyFlags = 8192L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts to the type registered in that slot, so a slot number and its cast must change
        // together. The returned boolean says whether a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return this.onDistanceChanged((ObservableField<Float>) object, fieldId);
            }
            case 1: {
                return this.onStatusChanged((ObservableField<LocationFilterViewModel.LocationUiModel>) object, fieldId);
            }
            case 2: {
                return this.onSelectedChanged((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return this.onTimestampChanged((ObservableField<Long>) object, fieldId);
            }
            case 4: {
                return this.onFavoriteChanged((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return this.onSubtitleChanged((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return this.onLocationNameChanged((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return this.onTitleChanged((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return this.onEnabledChanged((ObservableBoolean) object, fieldId);
            }
            case 9: {
                return this.onAdaTextChanged((ObservableField<String>) object, fieldId);
            }
            case 10: {
                return this.onScheduleTypesChanged((ObservableField<List<ScheduleType>>) object, fieldId);
            }
            // updateRegistration is only ever called with ids 0 to 10, so any other id needs no
            // rebind.
            default: {
                return false;
            }
        }
    }

    @Override
    public void setStoreHoursViewModel(final StoreHoursViewModel storeHoursViewModel) {
        this.storeHoursViewModel = storeHoursViewModel;
        synchronized (this) {
            // 0x1000 is part of every mask that reads from this view model, so each of those
            // values is refreshed. The header mask 0x380A includes it because the header compares
            // this view model's store id with the selected location.
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLocationFilterViewModel(final LocationFilterViewModel locationFilterViewModel) {
        this.locationFilterViewModel = locationFilterViewModel;
        synchronized (this) {
            // Of the view masks, only 0x380A contains 0x800, so a new location filter view model
            // updates just the header text and the header layout's content description.
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits. That change is handled on the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both view models are read once into locals, so the whole pass works with one pair.
        final LocationFilterViewModel locationFilter = this.locationFilterViewModel;
        final StoreHoursViewModel storeHours = this.storeHoursViewModel;
        long selectedLocationId;
        // The selected location id matters only for the header, so it is read only when a header
        // bit is set. Otherwise it stays 0 and is never compared.
        if ((dirtyFlags & 0x380AL) != 0x0L) {
            ObservableField<LocationFilterViewModel.LocationUiModel> locationSelectedObservable;
            if (locationFilter != null) {
                locationSelectedObservable = locationFilter.getSelectedLocation();
            }
            else {
                locationSelectedObservable = null;
            }
            // Registering on every pass moves the listener to the observable the current view
            // model returns, or drops it when that observable is null. Later changes of the
            // selected location then set bit 0x2.
            this.updateRegistration(1, locationSelectedObservable);
            LocationFilterViewModel.LocationUiModel locationSelectedResult;
            if (locationSelectedObservable != null) {
                locationSelectedResult = locationSelectedObservable.get();
            }
            else {
                locationSelectedResult = null;
            }
            if (locationSelectedResult != null) {
                selectedLocationId = locationSelectedResult.getId();
            }
            else {
                // A missing view model, observable or location all count as id 0.
                selectedLocationId = 0L;
            }
        }
        else {
            selectedLocationId = 0L;
        }
        Drawable favoriteDrawable;
        String headerDescription;
        boolean favoriteVisible;
        String storeAddress;
        String storeDetails;
        String storeAddressDescription;
        String storeName;
        String distance;
        String header;
        List<ScheduleType> storeHoursScheduleTypes;
        boolean curbsideVisible;
        // 0x3FFF covers bits 0x1 through 0x2000, so any pending change enters this block. Each
        // branch below reads its observable only when its own bit, 0x1000 or 0x2000 is set.
        if ((0x3FFFL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x3001L) != 0x0L) {
                ObservableField<Float> storeDistance;
                if (storeHours != null) {
                    storeDistance = storeHours.getStoreRating();
                }
                else {
                    storeDistance = null;
                }
                this.updateRegistration(0, storeDistance);
                final Float distanceValue = storeDistance != null ? storeDistance.get() : null;
                // The store rating observable feeds the distance text. A missing view model or
                // value still yields a string, formatted with a null argument.
                distance = this.distanceText.getResources().getString(R.string.distance, distanceValue);
            }
            else {
                distance = null;
            }
            final long favoriteFlags = dirtyFlags & 0x3004L;
            if (favoriteFlags != 0x0L) {
                ObservableBoolean isFavoriteSelected;
                if (storeHours != null) {
                    isFavoriteSelected = storeHours.getHasRestaurantSelected();
                }
                else {
                    isFavoriteSelected = null;
                }
                this.updateRegistration(2, isFavoriteSelected);
                boolean favoriteSelected;
                if (isFavoriteSelected != null) {
                    favoriteSelected = isFavoriteSelected.get();
                }
                else {
                    favoriteSelected = false;
                }
                if (favoriteFlags != 0x0L) {
                    dirtyFlags |= favoriteSelected ? 131072L : 65536L;
                }
                // A selected value shows ic_favorite. Otherwise, including when the observable is
                // missing, ic_favorite_empty is shown.
                favoriteDrawable = AppCompatResources.getDrawable(this.favoriteButton.getContext(),
                        favoriteSelected ? R.drawable.ic_favorite : R.drawable.ic_favorite_empty);
            }
            else {
                favoriteDrawable = null;
            }
            final long headerFlags = dirtyFlags & 0x380AL;
            if (headerFlags != 0x0L) {
                ObservableField<Long> storeId;
                if (storeHours != null) {
                    storeId = storeHours.getSelectedRestaurantId();
                }
                else {
                    storeId = null;
                }
                this.updateRegistration(3, storeId);
                // the header switches when the store differs from the selected location
                final boolean otherStore = selectedLocationId != ViewDataBinding.safeUnbox(storeId != null ? storeId.get() : null);
                if (headerFlags != 0x0L) {
                    long flagsWithHeader;
                    long textFlag;
                    if (otherStore) {
                        flagsWithHeader = dirtyFlags | 0x8000L;
                        textFlag = 524288L;
                    }
                    else {
                        flagsWithHeader = dirtyFlags | 0x4000L;
                        textFlag = 262144L;
                    }
                    dirtyFlags = flagsWithHeader | textFlag;
                }
                // The header layout's content description and the header text are chosen by the
                // same comparison, so both always describe the same case.
                headerDescription = this.headerLayout.getResources()
                        .getString(otherStore ? R.string.ada_selected_location : R.string.ada_header_closest_locations);
                Resources resources;
                int headerResId;
                if (otherStore) {
                    resources = this.headerText.getResources();
                    headerResId = R.string.selected_location;
                }
                else {
                    resources = this.headerText.getResources();
                    headerResId = R.string.header_closest_locations;
                }
                header = resources.getString(headerResId);
            }
            else {
                header = null;
                headerDescription = null;
            }
            // storeHours.getLoading() decides favoriteButton's visibility further down. When the
            // view model or the observable is missing, false is passed.
            if ((dirtyFlags & 0x3010L) != 0x0L) {
                ObservableBoolean isFavoriteVisible;
                if (storeHours != null) {
                    isFavoriteVisible = storeHours.getLoading();
                }
                else {
                    isFavoriteVisible = null;
                }
                this.updateRegistration(4, isFavoriteVisible);
                if (isFavoriteVisible != null) {
                    favoriteVisible = isFavoriteVisible.get();
                }
                else {
                    favoriteVisible = false;
                }
            }
            else {
                favoriteVisible = false;
            }
            if ((dirtyFlags & 0x3020L) != 0x0L) {
                ObservableField<String> storeAddressObservable;
                if (storeHours != null) {
                    storeAddressObservable = storeHours.getStoreAddress();
                }
                else {
                    storeAddressObservable = null;
                }
                this.updateRegistration(5, storeAddressObservable);
                if (storeAddressObservable != null) {
                    storeAddress = storeAddressObservable.get();
                }
                else {
                    storeAddress = null;
                }
            }
            else {
                storeAddress = null;
            }
            if ((dirtyFlags & 0x3040L) != 0x0L) {
                ObservableField<String> storeNameObservable;
                if (storeHours != null) {
                    storeNameObservable = storeHours.getStoreName();
                }
                else {
                    storeNameObservable = null;
                }
                this.updateRegistration(6, storeNameObservable);
                if (storeNameObservable != null) {
                    storeName = storeNameObservable.get();
                }
                else {
                    storeName = null;
                }
            }
            else {
                storeName = null;
            }
            // The store phone observable fills detailsText.
            if ((dirtyFlags & 0x3080L) != 0x0L) {
                ObservableField<String> storeDetailsObservable;
                if (storeHours != null) {
                    storeDetailsObservable = storeHours.getStorePhone();
                }
                else {
                    storeDetailsObservable = null;
                }
                this.updateRegistration(7, storeDetailsObservable);
                if (storeDetailsObservable != null) {
                    storeDetails = storeDetailsObservable.get();
                }
                else {
                    storeDetails = null;
                }
            }
            else {
                storeDetails = null;
            }
            // storeHours.isFavorite() decides curbsideText's visibility, not the favorite icon.
            if ((dirtyFlags & 0x3100L) != 0x0L) {
                ObservableBoolean isCurbsideVisible;
                if (storeHours != null) {
                    isCurbsideVisible = storeHours.isFavorite();
                }
                else {
                    isCurbsideVisible = null;
                }
                this.updateRegistration(8, isCurbsideVisible);
                if (isCurbsideVisible != null) {
                    curbsideVisible = isCurbsideVisible.get();
                }
                else {
                    curbsideVisible = false;
                }
            }
            else {
                curbsideVisible = false;
            }
            // The zip observable becomes addressText's content description, not its text.
            if ((dirtyFlags & 0x3200L) != 0x0L) {
                ObservableField<String> storeAddressDescriptionObservable;
                if (storeHours != null) {
                    storeAddressDescriptionObservable = storeHours.getStoreZip();
                }
                else {
                    storeAddressDescriptionObservable = null;
                }
                this.updateRegistration(9, storeAddressDescriptionObservable);
                if (storeAddressDescriptionObservable != null) {
                    storeAddressDescription = storeAddressDescriptionObservable.get();
                }
                else {
                    storeAddressDescription = null;
                }
            }
            else {
                storeAddressDescription = null;
            }
            // The schedule types list feeds the hours pager and may be null when the view model is
            // missing.
            if ((dirtyFlags & 0x3400L) != 0x0L) {
                ObservableField<List<ScheduleType>> storeHoursFavoriteLocations;
                if (storeHours != null) {
                    storeHoursFavoriteLocations = storeHours.getScheduleTypes();
                }
                else {
                    storeHoursFavoriteLocations = null;
                }
                this.updateRegistration(10, storeHoursFavoriteLocations);
                if (storeHoursFavoriteLocations != null) {
                    storeHoursScheduleTypes = storeHoursFavoriteLocations.get();
                }
                else {
                    storeHoursScheduleTypes = null;
                }
            }
            else {
                storeHoursScheduleTypes = null;
            }
        }
        else {
            // Reached only when no bit up to 0x2000 is set. Every view test below uses a subset of
            // 0x3FFF, so all of them skip and these defaults are never applied.
            header = null;
            curbsideVisible = false;
            distance = null;
            storeDetails = null;
            favoriteDrawable = null;
            storeAddressDescription = null;
            storeHoursScheduleTypes = null;
            headerDescription = null;
            favoriteVisible = false;
            storeAddress = null;
            storeName = null;
        }
        if ((dirtyFlags & 0x3400L) != 0x0L) {
            // The pager gets the tab layout as well. It is rebuilt only for a schedule types
            // change, a new store hours view model or a full invalidation.
            HoursPagerExtensionsKt.setHours(this.hoursPager, storeHoursScheduleTypes, this.hoursTabs);
        }
        // Setup that depends on no view model runs only on a full invalidation: bold selected
        // tabs, the fixed curbside text, and the listeners. The listeners wire favoriteButton to
        // source 1, contactButton to source 2 and locationButton to source 3.
        if ((dirtyFlags & 0x2000L) != 0x0L) {
            CarouselTabUtils.setTabTextSelectedBold(this.hoursTabs, true);
            this.favoriteButton.setOnClickListener(this.onRowClick);
            this.contactButton.setOnClickListener(this.onFavoriteClick);
            TextAnimationUtils.crossfadeText(this.curbsideText, this.curbsideText.getResources().getString(R.string.curbside_pickup));
            this.locationButton.setOnClickListener(this.onToggleClick);
        }
        if ((dirtyFlags & 0x3004L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, favoriteDrawable);
        }
        if ((dirtyFlags & 0x3010L) != 0x0L) {
            ViewVisibilityUtils.setVisibleOrGone(this.favoriteButton, favoriteVisible);
        }
        if ((dirtyFlags & 0x380AL) != 0x0L) {
            TextBinder.setText(this.headerText, header);
            // Content descriptions are set only when the build SDK is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.headerLayout.setContentDescription(headerDescription);
            }
        }
        if ((dirtyFlags & 0x3020L) != 0x0L) {
            TextAnimationUtils.crossfadeText(this.addressText, storeAddress);
        }
        if ((dirtyFlags & 0x3200L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.addressText.setContentDescription(storeAddressDescription);
        }
        if ((dirtyFlags & 0x3080L) != 0x0L) {
            TextAnimationUtils.crossfadeText(this.detailsText, storeDetails);
        }
        if ((dirtyFlags & 0x3100L) != 0x0L) {
            ViewVisibilityUtils.setVisibleOrGone(this.curbsideText, curbsideVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0x0L) {
            TextAnimationUtils.crossfadeText(this.distanceText, distance);
        }
        if ((dirtyFlags & 0x3040L) != 0x0L) {
            TextAnimationUtils.crossfadeText(this.nameText, storeName);
        }
    }

    /**
     * Each onXChanged handler sets its field's dirty bit only for fieldId 0, the id the data
     * binding library sends when a whole observable changes, and then returns true so a rebind is
     * requested. Any other property id is ignored and returns false. This handler covers slot 9,
     * the zip observable, with bit 0x200.
     */
    public final boolean onAdaTextChanged(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 0, the store rating shown as the distance text, with bit 0x1.
     */
    public final boolean onDistanceChanged(final ObservableField<Float> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 8, isFavorite, which sets curbsideText's visibility, with bit 0x100.
     */
    public final boolean onEnabledChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 4, the loading flag behind favoriteButton's visibility, with bit 0x10.
     */
    public final boolean onFavoriteChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 6, the store name shown in nameText, with bit 0x40.
     */
    public final boolean onLocationNameChanged(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 10, the schedule types for the hours pager, with bit 0x400.
     */
    public final boolean onScheduleTypesChanged(final ObservableField<List<ScheduleType>> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 2, hasRestaurantSelected, which picks the favorite icon, with bit 0x4.
     */
    public final boolean onSelectedChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 1, the selected location from the filter view model, with bit 0x2. That bit is
     * part of the header mask 0x380A.
     */
    public final boolean onStatusChanged(final ObservableField<LocationFilterViewModel.LocationUiModel> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 5, the store address shown in addressText, with bit 0x20.
     */
    public final boolean onSubtitleChanged(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 3, the selected restaurant id compared in the header, with bit 0x8.
     */
    public final boolean onTimestampChanged(final ObservableField<Long> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Covers slot 7, the store phone shown in detailsText, with bit 0x80.
     */
    public final boolean onTitleChanged(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each branch reads storeHoursViewModel at click time and does nothing while it is null, so
     * clicks before a view model is set are dropped.
     */
    @Override
    public final void onClick(final int sourceId, final View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    final StoreHoursViewModel viewModel = this.storeHoursViewModel;
                    if (viewModel != null) {
                        // Only the observable is null-checked. Its current value, which may be
                        // null, goes straight to setLatLngInput.
                        final ObservableField<LatLng> currentLocationObservable = viewModel.getStoreLatLng();
                        if (currentLocationObservable != null) {
                            viewModel.setLatLngInput(currentLocationObservable.get());
                        }
                    }
                }
            }
            else {
                final StoreHoursViewModel viewModel = this.storeHoursViewModel;
                if (viewModel != null) {
                    // The store description string is forwarded to setAddressInput, with a null
                    // value passed through unchanged.
                    final ObservableField<String> contactObservable = viewModel.getStoreDescription();
                    if (contactObservable != null) {
                        viewModel.setAddressInput(contactObservable.get());
                    }
                }
            }
        }
        else {
            final StoreHoursViewModel viewModel = this.storeHoursViewModel;
            if (viewModel != null) {
                // Source 1, favoriteButton, asks the view model to refresh the selected store.
                viewModel.refreshSelectedStore();
            }
        }
    }
}
