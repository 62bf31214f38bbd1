/*
 * Holds the profile screen's views and two variable slots, and leaves the binding logic to a
 * subclass. The constructor keeps the buttons, text views and cell views it needs out of one long
 * positional list and passes the observed-slot count on to ViewDataBinding. The abstract setters
 * and the plain getters share the public clickHandler and viewModel fields, which nothing in this
 * class assigns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_profile; ProfileBinding is its implementation.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    public final ImageButton signupButton;
    public final ImageButton addBirthdayButton;
    public final TextView birthDateView;
    public final TextView birthDateNoteView;
    public final TextView birthdayEventView;
    public final TextView emailView;
    public final TextView favStoreView;
    public final TextView addressView;
    public final TextView storeDetailView;
    public final TextView nameView;
    public final TextView noFavStoreView;
    public final TextView phoneView;
    public final View birthDateCell;
    public final View emailCell;
    public final View favStoreCell;
    public final View nameCell;
    public final View phoneCell;
    public final View birthDateDivider;
    /**
     * Parameters are positional, so callers must keep this exact order. The ImageViews, textView5,
     * textView10, textView13, textView15, textView16, view7, view11, view12, view13, view14 and
     * view15 are accepted but not stored.
     */
    public FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView17, ImageView imageView16
        , ImageButton imageButton1, ImageButton imageButton2, ImageView imageView15
        , TextView textView1, TextView textView2, TextView textView3
        , TextView textView4, TextView textView5, TextView textView6
        , TextView textView7, TextView textView8, TextView textView9
        , TextView textView10, TextView textView11, TextView textView16
        , TextView textView13, TextView textView14, TextView textView15
        , View view1
        , View view16, View view3, View view4
        , View view7, View view8, View view11
        , View view12, View view13, View view14
        , View view15, View view2) {
        // localFieldCount is the number of observed slots the base class reserves; the caller
        // chooses it.
        super(bindingComponent, root, localFieldCount);
        // Only ImageButtons 1 and 2 are kept; the three ImageViews before and between them are
        // skipped.
        this.signupButton = imageButton1;
        this.addBirthdayButton = imageButton2;
        this.birthDateView = textView1;
        this.birthDateNoteView = textView2;
        this.birthdayEventView = textView3;
        this.emailView = textView4;
        this.favStoreView = textView6;
        this.addressView = textView7;
        this.storeDetailView = textView8;
        this.nameView = textView9;
        this.noFavStoreView = textView11;
        this.phoneView = textView14;
        this.birthDateCell = view1;
        // Fields are fed by position, not by name: emailCell takes view16, phoneCell takes view8,
        // and birthDateDivider takes the last parameter, view2.
        this.emailCell = view16;
        this.favStoreCell = view3;
        this.nameCell = view4;
        this.phoneCell = view8;
        this.birthDateDivider = view2;
    }

    /**
     * Holds the EditProfileViewModel that getProfileViewModel returns; it stays null until a
     * setter or other code assigns it.
     */
    public EditProfileViewModel clickHandler;
    /**
     * Holds the ProfileViewModel that getAccountViewModel returns, under the same rule as
     * clickHandler.
     */
    public ProfileViewModel viewModel;

    /**
     * The setter names do not follow the field names: setProfileViewModel takes the
     * EditProfileViewModel and setAccountViewModel takes the ProfileViewModel.
     */
    public abstract void setProfileViewModel(EditProfileViewModel clickHandler);
    public abstract void setAccountViewModel(ProfileViewModel viewModel);

    /**
     * Returns the field as it stands, with no rebind and no null check.
     */
    public EditProfileViewModel getProfileViewModel() {
        return clickHandler;
    }

    public ProfileViewModel getAccountViewModel() {
        return viewModel;
    }
}
