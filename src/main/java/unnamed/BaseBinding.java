/*
 * Holds references to every view of the account screen and the ProfileViewModel it shows. These
 * include the sign-in button, the profile image, social icons, row icons, texts and dividers, all
 * inside one scroll view. The constructor takes each view and assigns it to a final field once, so
 * the references never change for the binding's life. The view model is kept in mViewModel, set
 * through the subclass's setViewModel and read through getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_account, under the name the account fragment uses; FragmentAccountBinding
 * is its implementation.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ScrollView accountSv;
    public final Button signInButton;
    public final ImageView profileImage;
    public final ImageView profileRowIcon;
    public final ImageView privacyRowIcon;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView facebookIcon;
    public final ImageView instagramIcon;
    public final ImageView twitterIcon;
    public final TextView screenTitle;
    public final TextView settingsText;
    public final TextView termsText;
    public final TextView headingText;
    public final TextView supportText;
    public final TextView privacyText;
    public final TextView profileText;
    public final TextView inviteFriendsText;
    public final TextView versionText;
    /**
     * These fields are typed only as View, including the two named dividers.
     */
    public final View view;
    public final View profileDivider;
    public final View view3;
    public final View privacyDivider;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;

    /**
     * Protected so the implementing setter can store the model; null until it does.
     */
    protected ProfileViewModel mViewModel;

    /**
     * bindingComponent is passed as a plain Object and handed straight to ViewDataBinding;
     * localFieldCount is the number of observable slots the subclass can register.
     */
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount, ScrollView accountSv,
            Button signInButton, ImageView profileImage, ImageView profileRowIcon, ImageView privacyRowIcon,
            ImageView imageView6, ImageView imageView7, ImageView facebookIcon, ImageView instagramIcon,
            ImageView twitterIcon, TextView screenTitle, TextView settingsText, TextView termsText,
            TextView headingText, TextView supportText, TextView privacyText, TextView profileText,
            TextView inviteFriendsText, TextView versionText, View view, View profileDivider, View view3,
            View privacyDivider, View view5, View view6, View view7, View view8) {
        super(bindingComponent, root, localFieldCount);
        this.accountSv = accountSv;
        this.signInButton = signInButton;
        this.profileImage = profileImage;
        this.profileRowIcon = profileRowIcon;
        this.privacyRowIcon = privacyRowIcon;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.facebookIcon = facebookIcon;
        this.instagramIcon = instagramIcon;
        this.twitterIcon = twitterIcon;
        this.screenTitle = screenTitle;
        this.settingsText = settingsText;
        this.termsText = termsText;
        this.headingText = headingText;
        this.supportText = supportText;
        this.privacyText = privacyText;
        this.profileText = profileText;
        this.inviteFriendsText = inviteFriendsText;
        this.versionText = versionText;
        this.view = view;
        this.profileDivider = profileDivider;
        this.view3 = view3;
        this.privacyDivider = privacyDivider;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);

    public ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
