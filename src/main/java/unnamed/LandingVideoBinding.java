/*
 * Abstract base for the landing layout's binding. The constructor takes thirteen views from the
 * subclass and keeps each in its own final field, so screen code reaches the video, the caption,
 * the buttons and the guidelines directly. Only a subclass's setViewModel can store the view
 * model, because that method is abstract. getViewModel returns the stored field unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * The views and the view model of the landing layout; FragmentLandingBinding binds them.
 */
public abstract class LandingVideoBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final Button landingFinishedButton;
    public final Button videoFinishedButton;
    public final Button loopFinishedButton;
    public final AppCompatTextView caption;
    public final Guideline endGuideline;
    public final Button playPauseButton;
    public final TextView screenTitle;
    public final Guideline scrimGuideline;
    public final Guideline startGuideline;
    public final TextView headerText;
    public final VideoView videoView;
    public final View view;

    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel does not guard against
     * null.
     */
    protected LandingVideoViewModel mViewModel;

    protected LandingVideoBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout bottomLayout, Button landingFinishedButton, Button videoFinishedButton,
            Button loopFinishedButton, AppCompatTextView caption, Guideline endGuideline,
            Button playPauseButton, TextView screenTitle, Guideline scrimGuideline,
            Guideline startGuideline, TextView headerText, VideoView videoView, View view) {
        // localFieldCount is passed on unchanged. It is the number of observable slots the
        // subclass's bindings register.
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.landingFinishedButton = landingFinishedButton;
        this.videoFinishedButton = videoFinishedButton;
        this.loopFinishedButton = loopFinishedButton;
        this.caption = caption;
        this.endGuideline = endGuideline;
        this.playPauseButton = playPauseButton;
        this.screenTitle = screenTitle;
        this.scrimGuideline = scrimGuideline;
        this.startGuideline = startGuideline;
        this.headerText = headerText;
        this.videoView = videoView;
        this.view = view;
    }

    /**
     * Each subclass decides how a new view model is stored and how the views learn of it.
     */
    public abstract void setViewModel(LandingVideoViewModel viewModel);

    public LandingVideoViewModel getViewModel() {
        return mViewModel;
    }
}
