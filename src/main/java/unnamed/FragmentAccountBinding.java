/*
 * Binds a ProfileViewModel to the account screen. Four view-model observables (loaded,
 * unauthorized, full name and minimum version) drive view visibility, the heading text and the
 * version label. Taps on the rows, the social icons and the sign-in button go back to the view
 * model. Observable changes and model swaps only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads and re-registers the current observables, and
 * updates only the views whose bits were set. Click handlers read mViewModel when the tap happens,
 * so they follow whichever model is bound at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

public class FragmentAccountBinding extends BaseBinding implements ClickCallbacks.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that carry no binding expression to slots 18 to 27 of the 28-slot array
     * that mapBindings fills. The second constructor casts views out of those slots by position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout mboundView0;

    /**
     * Each listener field is a ClickCallbacks built with a number that onClick switches on. All of
     * them are attached only during a full rebind (bit 32).
     */
    public final View.OnClickListener twitterClickListener;

    public final View.OnClickListener supportClickListener;

    public final View.OnClickListener profileClickListener;

    public final View.OnClickListener instagramClickListener;

    public final View.OnClickListener settingsClickListener;

    public final View.OnClickListener signInClickListener;

    public final View.OnClickListener termsClickListener;

    public final View.OnClickListener privacyClickListener;

    public final View.OnClickListener facebookClickListener;

    public final View.OnClickListener inviteFriendsClickListener;
    /**
     * Bit 1 is loaded, bit 2 unauthorized, bit 4 full name and bit 8 minimum version, matching
     * observable slots 0 to 3. Bit 16 marks a new view model and bit 32 a full rebind.
     * executeBindings also adds 64 or 128 to its local copy. After construction, updates happen
     * under synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.screen_title, 18);
        sViewsWithIds.put(R.id.account_sv, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.imageView6, 23);
        sViewsWithIds.put(R.id.view6, 24);
        sViewsWithIds.put(R.id.imageView7, 25);
        sViewsWithIds.put(R.id.view7, 26);
        sViewsWithIds.put(R.id.view8, 27);
    }

    public FragmentAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the total number of view slots: the tagged bound views plus the ten listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public FragmentAccountBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 4 is the count of observable slots, which matches indices 0 to 3 in onFieldChange
        // and updateRegistration. The array positions must line up with the superclass parameter
        // order, or the casts throw or pick the wrong view.
        super(bindingComponent, root, 4, (ScrollView) objArr[19], (Button) objArr[16], (ImageView) objArr[1], (ImageView) objArr[5], (ImageView) objArr[8], (ImageView) objArr[23], (ImageView) objArr[25], (ImageView) objArr[13], (ImageView) objArr[15], (ImageView) objArr[14], (TextView) objArr[18], (TextView) objArr[11], (TextView) objArr[12], (TextView) objArr[2], (TextView) objArr[10], (TextView) objArr[7], (TextView) objArr[4], (TextView) objArr[9], (TextView) objArr[17], (View) objArr[20], (View) objArr[3], (View) objArr[21], (View) objArr[6], (View) objArr[22], (View) objArr[24], (View) objArr[26], (View) objArr[27]);
        // This value is replaced when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Tags are cleared on the bound views once mapBindings has used them to find the views.
        this.signInButton.setTag(null);
        this.profileImage.setTag(null);
        this.profileRowIcon.setTag(null);
        this.privacyRowIcon.setTag(null);
        this.facebookIcon.setTag(null);
        this.instagramIcon.setTag(null);
        this.twitterIcon.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        this.settingsText.setTag(null);
        this.termsText.setTag(null);
        this.headingText.setTag(null);
        this.supportText.setTag(null);
        this.privacyText.setTag(null);
        this.profileText.setTag(null);
        this.inviteFriendsText.setTag(null);
        this.versionText.setTag(null);
        this.profileDivider.setTag(null);
        this.privacyDivider.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Ids used: 1 profile, 2 privacy, 3 invite friends, 4 support, 5 settings, 6 terms, 7
        // Facebook, 8 Twitter, 9 Instagram, 10 sign in.
        this.twitterClickListener = new ClickCallbacks(this, 8);
        this.supportClickListener = new ClickCallbacks(this, 4);
        this.profileClickListener = new ClickCallbacks(this, 1);
        this.instagramClickListener = new ClickCallbacks(this, 9);
        this.settingsClickListener = new ClickCallbacks(this, 5);
        this.signInClickListener = new ClickCallbacks(this, 10);
        this.termsClickListener = new ClickCallbacks(this, 6);
        this.privacyClickListener = new ClickCallbacks(this, 2);
        this.facebookClickListener = new ClickCallbacks(this, 7);
        this.inviteFriendsClickListener = new ClickCallbacks(this, 3);
        // Queues the first full bind, so every view gets its listeners and values before it is
        // drawn.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including only the model bit 16, counts as a pending change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 32 rather than ORing it in. Every mask tested in executeBindings
            // includes 32, so one full pass covers all the other bits.
            this.mDirtyFlags = 32L;
        }
        // The views are not touched here; executeBindings runs later, when the rebind is
        // scheduled.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        // Slot 0 is loaded, 1 is unauthorized, 2 is the full name and 3 is the minimum version, as
        // registered in executeBindings. Any other slot returns false and marks nothing dirty.
        if (i == 0) {
            return onGuestChanged((ObservableBoolean) localFieldObject, fieldId);
        }
        if (i == 1) {
            return onAccountChanged((ObservableBoolean) localFieldObject, fieldId);
        }
        if (i == 2) {
            return onLabelChanged((ObservableField<String>) localFieldObject, fieldId);
        }
        if (i != 3) {
            return false;
        }
        return onVersionChanged((ObservableField<String>) localFieldObject, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 59 is the only variable id accepted here, and it routes to setViewModel. Other ids
        // return false and leave the binding unchanged.
        if (variableId == 59) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        // The field is set before the dirty bit, so a rebind that runs after the bit is set reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Uses the same id 59 that setVariable accepts.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final boolean onLabelChanged(ObservableField<String> label, int fieldId) {
        // Only fieldId 0 marks the full name (bit 4) dirty. Any other id returns false with no
        // change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onAccountChanged(ObservableBoolean account, int fieldId) {
        // Only fieldId 0 marks unauthorized (bit 2) dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        // While no view model is bound, every tap is ignored and nothing is thrown.
        boolean viewModelNonNull = false;
        // The cases follow the ids given to ClickCallbacks in the constructor. Cases 7 to 9 share
        // one method and differ only in the SocialIcon they pass. Unknown ids do nothing.
        switch (i) {
            case 1:
                ProfileViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel.sendProfileEvent();
                    return;
                }
                return;
            case 2:
                ProfileViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel2.sendPrivacyPolicyEvent();
                    return;
                }
                return;
            case 3:
                ProfileViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel3.sendInviteFriendsEvent();
                    return;
                }
                return;
            case 4:
                ProfileViewModel viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel4.requestSupport();
                    return;
                }
                return;
            case 5:
                ProfileViewModel viewModel5 = this.mViewModel;
                if (viewModel5 != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel5.sendSettingsEvent();
                    return;
                }
                return;
            case 6:
                ProfileViewModel viewModel6 = this.mViewModel;
                if (viewModel6 != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel6.sendTermsEvent();
                    return;
                }
                return;
            case 7:
                ProfileViewModel viewModel7 = this.mViewModel;
                if (viewModel7 != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel7.shareOn(ProfileViewModel.SocialIcon.FACEBOOK);
                    return;
                }
                return;
            case 8:
                ProfileViewModel viewModel8 = this.mViewModel;
                if (viewModel8 != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel8.shareOn(ProfileViewModel.SocialIcon.TWITTER);
                    return;
                }
                return;
            case 9:
                ProfileViewModel viewModel9 = this.mViewModel;
                if (viewModel9 != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel9.shareOn(ProfileViewModel.SocialIcon.INSTAGRAM);
                    return;
                }
                return;
            case 10:
                ProfileViewModel viewModel10 = this.mViewModel;
                if (viewModel10 != null) {
                    viewModelNonNull = true;
                }
                if (viewModelNonNull) {
                    viewModel10.sendSignInEvent();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final boolean onGuestChanged(ObservableBoolean guest, int fieldId) {
        // Only fieldId 0 marks loaded (bit 1) dirty, even though slot 0 holds the loaded flag.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onVersionChanged(ObservableField<String> version, int fieldId) {
        // Only fieldId 0 marks the minimum version (bit 8) dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.mViewModel;
        boolean unauthorizedValue = false;
        boolean loadedValue;
        ObservableField<String> fullName;
        String str;
        String headingDescription;
        String versionLabel;
        // 63 covers bits 1 to 32. If none is set, every derived value stays null or false.
        if ((dirtyFlags & 63) != 0) {
            // 49 is 1, 16 and 32, meaning loaded changed, the model changed or a full rebind is
            // due.
            if ((dirtyFlags & 49) != 0) {
                ObservableBoolean loaded = viewModel != null ? viewModel.getLoaded() : null;
                // Points slot 0 at the current model's observable, so changes after a model swap
                // reach onFieldChange. A null model gives a null observable and a false value.
                updateRegistration(0, loaded);
                loadedValue = loaded != null ? loaded.get() : false;
            } else {
                loadedValue = false;
            }
            // 54 is 2, 4, 16 and 32. The name bit is included because the heading text depends on
            // both unauthorized and the name.
            long guestFlags = dirtyFlags & 54;
            if (guestFlags != 0) {
                ObservableBoolean unauthorized = viewModel != null ? viewModel.getUnauthorized() : null;
                updateRegistration(1, unauthorized);
                unauthorizedValue = unauthorized != null ? unauthorized.get() : false;
                // Bits 128 and 64 record whether the heading shows the guest label or the name.
                if (guestFlags != 0) {
                    if (unauthorizedValue) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            } else {
                unauthorizedValue = false;
            }
            // 52 is 4, 16 and 32, for changes to the name or the model.
            if ((dirtyFlags & 52) != 0) {
                fullName = viewModel != null ? viewModel.getFullName() : null;
                updateRegistration(2, fullName);
                str = fullName != null ? fullName.get() : null;
                // The name goes into the accessibility heading string. If the name is null, null
                // is passed as the format argument.
                headingDescription = this.headingText.getResources().getString(R.string.ada_account_heading, str);
            } else {
                headingDescription = null;
                fullName = null;
                str = null;
            }
            // 56 is 8, 16 and 32, for version or model changes.
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> minimumVersion = viewModel != null ? viewModel.getMinimumVersion() : null;
                updateRegistration(3, minimumVersion);
                String minVersionValue = minimumVersion != null ? minimumVersion.get() : null;
                // The minimum version is formatted into the app version string shown in
                // versionText.
                versionLabel = this.versionText.getResources().getString(R.string.app_version, minVersionValue);
            } else {
                versionLabel = null;
            }
        } else {
            // No bit from 1 to 32 is set, so nothing below changes a view.
            loadedValue = false;
            versionLabel = null;
            headingDescription = null;
            fullName = null;
            str = null;
        }
        // Example: only unauthorized flips to false, so dirtyFlags is 2. The 54 block adds 64, but
        // the 52 block is skipped and str stays null. This block then fetches the name so the
        // heading shows it instead of null.
        if ((dirtyFlags & 64) != 0) {
            if (viewModel != null) {
                fullName = viewModel.getFullName();
            }
            updateRegistration(2, fullName);
            if (fullName != null) {
                str = fullName.get();
            }
        }
        String guestOrName = null;
        if ((dirtyFlags & 54) != 0) {
            // The heading shows the guest string while unauthorized is true, and the name
            // otherwise.
            guestOrName = unauthorizedValue ? this.headingText.getResources().getString(R.string.guest) : str;
        }
        // Listeners and the profile image never change, so they are set only on a full rebind.
        if ((32 & dirtyFlags) != 0) {
            this.signInButton.setOnClickListener(this.signInClickListener);
            ImageView imageView = this.profileImage;
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_account_profile));
            this.facebookIcon.setOnClickListener(this.facebookClickListener);
            this.instagramIcon.setOnClickListener(this.instagramClickListener);
            this.twitterIcon.setOnClickListener(this.twitterClickListener);
            this.settingsText.setOnClickListener(this.settingsClickListener);
            this.termsText.setOnClickListener(this.termsClickListener);
            this.supportText.setOnClickListener(this.supportClickListener);
            this.privacyText.setOnClickListener(this.privacyClickListener);
            this.profileText.setOnClickListener(this.profileClickListener);
            this.inviteFriendsText.setOnClickListener(this.inviteFriendsClickListener);
        }
        // 50 = 2|16|32. The sign-in button is visible only while unauthorized is true.
        if ((50 & dirtyFlags) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.signInButton, unauthorizedValue);
        }
        // The profile and privacy rows, their icons and dividers show only once loaded is true.
        if ((dirtyFlags & 49) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.profileRowIcon, loadedValue);
            ViewVisibilityUtils.setVisibleOrGone(this.privacyRowIcon, loadedValue);
            ViewVisibilityUtils.setVisibleOrGone(this.privacyText, loadedValue);
            ViewVisibilityUtils.setVisibleOrGone(this.profileText, loadedValue);
            ViewVisibilityUtils.setVisibleOrGone(this.profileDivider, loadedValue);
            ViewVisibilityUtils.setVisibleOrGone(this.privacyDivider, loadedValue);
        }
        if ((54 & dirtyFlags) != 0) {
            TextBinder.setText(this.headingText, guestOrName);
        }
        // Content descriptions need API level 4 or later. This one follows only name or model
        // changes, so it keeps the name even while the heading shows the guest label.
        if ((dirtyFlags & 52) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.headingText.setContentDescription(headingDescription);
        }
        if ((dirtyFlags & 56) != 0) {
            // versionText is updated only when bit 8, 16 or 32 is set.
            TextBinder.setText(this.versionText, versionLabel);
        }
    }
}
