/*
 * Keeps a landing screen's video, header text and three buttons in step with a
 * LandingVideoViewModel. Four live data values are observed in slots 0 to 3, and a change in any
 * of them sets a dirty bit through onFieldChange. executeBindings takes the bits and refreshes
 * only the views whose mask overlaps them. The three buttons route their clicks back to onClick on
 * this binding. Until setViewModel is called, every read sees null and every click does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Generated data binding for the landing video layout. Each mDirtyFlags bit marks one input: 0x1
 * count, 0x2 item, 0x4 meal period, 0x8 time, 0x10 view model, 0x20 full rebind.
 */
public class FragmentLandingBinding extends LandingVideoBinding implements ClickHandler.ClickCallback {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 7 to 13 are views with ids only,
     * slots 1 to 6 are tagged bound views, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_title, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.start_guideline, 10);
        sViewsWithIds.put(R.id.end_guideline, 11);
        sViewsWithIds.put(R.id.caption, 12);
        sViewsWithIds.put(R.id.scrim_guideline, 13);
    }

    /**
     * Built once in the constructor and kept, so each full rebind attaches the same listener
     * objects again.
     */
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;
    public final View.OnClickListener tertiaryClickListener;

    /**
     * Starts with all bits set so nothing is skipped before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0, the root, is held here because it is not among the views passed to the superclass.
     */
    public final ConstraintLayout rootLayout;

    public FragmentLandingBinding(DataBindingComponent bindingComponent, View root) {
        // The 14 is the total slot count: root, six bound views and seven id-only views.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }
    public FragmentLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches localFieldId 0 to 3 in
        // onFieldChange. The bindings indexes follow the superclass's parameter order, not slot
        // order.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[9]
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (AppCompatTextView) bindings[12]
                , (Guideline) bindings[11]
                , (Button) bindings[3]
                , (TextView) bindings[7]
                , (Guideline) bindings[13]
                , (Guideline) bindings[10]
                , (TextView) bindings[2]
                , (VideoView) bindings[1]
                , (View) bindings[8]
        );
        // Clears the binding tags so these views are not matched again as bound views.
        this.loopFinishedButton.setTag(null);
        this.videoFinishedButton.setTag(null);
        this.landingFinishedButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playPauseButton.setTag(null);
        this.headerText.setTag(null);
        this.videoView.setTag(null);
        // Records this binding on the root view, so the binding can be found from that view later.
        setRootTag(root);
        // The id passed to each handler selects the branch in onClick: 2 loop, 3 video, 1 landing.
        this.primaryClickListener = new ClickHandler(this,2);
        this.secondaryClickListener = new ClickHandler(this,3);
        this.tertiaryClickListener = new ClickHandler(this,1);
        // Runs after the listeners exist, so the first pass can attach them even before a view
        // model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the 0x20 bit. Every mask in executeBindings includes it, so every branch
            // runs.
            mDirtyFlags = 32;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // bound in one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 59 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that the variable was not accepted.
        if (variableId == 59) {
            setViewModel((LandingVideoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work depends only on this binding's own
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 count, 1
        // item, 2 meal period, 3 time. Each cast relies on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeCountLiveData((MutableValueLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeItemLiveData((MutableValueLiveData<LandingContent>) object, fieldId);
            case 2 :
                return onChangeStateLiveData((MutableValueLiveData<MealPeriod>) object, fieldId);
            case 3 :
                return onChangeTimeLiveData((MutableValueLiveData<Long>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimeLiveData(MutableValueLiveData<Long> TimeLiveData, int fieldId) {
        // Only fieldId 0, the whole value, marks the binding dirty; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStateLiveData(MutableValueLiveData<MealPeriod> StateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLiveData(MutableValueLiveData<LandingContent> ItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountLiveData(MutableValueLiveData<Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LandingVideoViewModel ViewModel) {
        // The field is written outside the lock. Only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both the 0x3b and 0x34 masks, so a new view model refreshes the video and
            // the header.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the view model property changed, then schedules the
        // pass that reads the new model.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear the flags under the lock so changes that arrive during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used only inside the same mask checks that assign them, so a skipped
        // section never pushes them to a view.
        LandingContent valueFromItemLiveData = null;
        MealPeriod valueFromStateLiveData = null;
        java.lang.String javaLangStringStateLiveData = null;
        java.lang.Integer valueFromCountLiveData = null;
        long valueFromTimeLiveData = 0l;
        int headerTextResId = 0;
        int countValue = 0;
        java.lang.String headerContentDescription = null;
        java.lang.Long valueFromTimeLiveData1 = null;

        LandingVideoViewModel viewModel = mViewModel;
        // 0x3f is the union of all six bits. For example, a count change sets 0x1: 0x1 & 0x3b is
        // nonzero, so the video branch runs, while 0x1 & 0x34 and 0x1 & 0x20 are zero, so the
        // header and listeners are left alone. A meal period change, 0x4, refreshes only the
        // header.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x3b covers count, item, time, view model and full rebind. All three values feed
                // playRawResource together.
                if ((dirtyFlags & 0x3bL) != 0) {
                    MutableValueLiveData<java.lang.Integer> countLiveData = null;
                    MutableValueLiveData<LandingContent> landingVideo = null;
                    MutableValueLiveData<Long> videoLength2 = null;
                    // With no view model, all three stay null and their slots are cleared.
                    // playRawResource then receives a null item, time 0 and count 0.
                    if (viewModel != null) {
                        // read viewModel.loopsBeforeStopping
                        countLiveData = viewModel.getLoopsBeforeStopping();
                        landingVideo = viewModel.getLandingVideo();
                        videoLength2 = viewModel.getVideoLength();
                    }
                    // Registers each live data in its slot so a later change reaches
                    // onFieldChange. A null live data takes the slot with nothing to observe.
                    updateRegistration(0, countLiveData);
                    updateRegistration(1, landingVideo);
                    updateRegistration(3, videoLength2);

                    if (countLiveData != null) {
                        // read viewModel.loopsBeforeStopping.getValue()
                        valueFromCountLiveData = countLiveData.getValue();
                    }
                    if (landingVideo != null) {
                        // read viewModel.landingVideo.getValue()
                        valueFromItemLiveData = landingVideo.getValue();
                    }
                    if (videoLength2 != null) {
                        // read viewModel.videoLength.getValue()
                        valueFromTimeLiveData1 = videoLength2.getValue();
                    }

                    // A missing count or time becomes 0.
                    countValue = ViewDataBinding.safeUnbox(valueFromCountLiveData);
                    valueFromTimeLiveData = ViewDataBinding.safeUnbox(valueFromTimeLiveData1);
                }
                // 0x34 covers meal period, view model and full rebind.
                if ((dirtyFlags & 0x34L) != 0) {
                    MutableValueLiveData<MealPeriod> mealPeriod = null;
                    if (viewModel != null) {
                        // read viewModel.mealPeriod
                        mealPeriod = viewModel.getMealPeriod();
                    }
                    // Slot 2 is registered only in this branch, so a count or time change never
                    // touches the meal period observation.
                    updateRegistration(2, mealPeriod);

                    if (mealPeriod != null) {
                        // read viewModel.mealPeriod.getValue()
                        valueFromStateLiveData = mealPeriod.getValue();
                    }
                    if (valueFromStateLiveData != null) {
                        // read viewModel.mealPeriod.getValue().getStringResId()
                        headerTextResId = valueFromStateLiveData.getStringResId();
                    }

                    // With no meal period, headerTextResId stays 0 and is still passed to
                    // getString.
                    javaLangStringStateLiveData = getRoot().getContext().getString(headerTextResId);

                    // Fills the backwards-compatible header template with the header string to
                    // build the spoken description.
                    headerContentDescription = String.format(headerText.getResources().getString(R.string.ada_header_backwards_compat), javaLangStringStateLiveData);
                }
            }
        // Click listeners and the play and pause toggle are wired only on a full rebind, not on
        // data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each button gets the listener whose handler id leads to its view model event in
            // onClick.
            this.videoFinishedButton.setOnClickListener(this.secondaryClickListener);
            this.loopFinishedButton.setOnClickListener(this.primaryClickListener);
            this.landingFinishedButton.setOnClickListener(this.tertiaryClickListener);

            VideoPlayerUtils.setPlayPauseToggle(this.playPauseButton, this.videoView);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.headerText.setText(headerTextResId);
            // Content description is set only on API 4 or later.
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.headerText.setContentDescription(headerContentDescription);
            }
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // On a full rebind the 0x20 branch above has already run, so the play and pause toggle
            // is wired before this call in the same pass.
            VideoPlayerUtils.playRawResource(this.videoView, valueFromItemLiveData, valueFromTimeLiveData, countValue, this.playPauseButton);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        boolean viewModelNotNull = false;

        // Reads mViewModel once, so the null check and the call use the same object.
        LandingVideoViewModel viewModel = mViewModel;
        // Each branch does nothing while no view model is set.
        switch (sourceId) {
            case 2: {

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.fireLoopFinished();
                }
                break;
            }
            case 3: {

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.fireVideoFinished();
                }
                break;
            }
            case 1: {

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.fireLandingFinished();
                }
                break;
            }
        }
    }
}
