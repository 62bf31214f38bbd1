/*
 * Ties the invite screen's text and three buttons to an InviteFriendViewModel. The two string
 * observables sit in slots 0 and 1, and a change in either sets its own dirty bit. Setting either
 * view model sets 0x4 or 0x8 and notifies listeners by property id. Each button gets its own
 * ClickHandler carrying a source id, which onClick maps to copyInviteCode, sendSmsInvite or
 * shareInvite. The click listeners are attached only on the full pass that follows invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the invite screen to InviteFriendViewModel: the SMS description and the referral code, which
 * copies on a tap; SMS and share buttons.
 */
public class FragmentInviteFriendsBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ScrollView mboundView0;
    public final TextView inviteBody;
    public final TextView inviteCode;
    public final Button smsOption;
    public final Button inviteButton;
    public final View.OnClickListener inviteCodeClickListener;
    public final View.OnClickListener smsOptionClickListener;
    public final View.OnClickListener inviteButtonClickListener;
    protected ProfileViewModel mAccountViewModel;
    protected InviteFriendViewModel mInviteViewModel;
    // 0x1 smsDescription, 0x2 referralCode, 0x4 the accountViewModel, 0x8 the inviteViewModel, 0x10 the full rebind
    public long mDirtyFlags = -1L;

    public FragmentInviteFriendsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the five views in layout order for the next constructor to cast by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentInviteFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.inviteBody = (TextView) bindings[1];
        this.inviteBody.setTag(null);
        this.inviteCode = (TextView) bindings[2];
        this.inviteCode.setTag(null);
        this.smsOption = (Button) bindings[3];
        this.smsOption.setTag(null);
        this.inviteButton = (Button) bindings[4];
        this.inviteButton.setTag(null);
        setRootTag(root);
        // The source ids 1, 2 and 3 must match the cases in onClick; they are the only link
        // between a button and its action.
        this.inviteCodeClickListener = new ClickHandler(this, 1);
        this.smsOptionClickListener = new ClickHandler(this, 2);
        this.inviteButtonClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that attaches the click listeners, so the first pass must come
            // from here.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 34 are the same property ids the setters pass to notifyPropertyChanged; any
        // other id is refused by returning false.
        if (variableId == 1) {
            setAccountViewModel((ProfileViewModel) variable);
            return true;
        }
        if (variableId == 34) {
            setInviteViewModel((InviteFriendViewModel) variable);
            return true;
        }
        return false;
    }

    public void setAccountViewModel(ProfileViewModel accountViewModel) {
        this.mAccountViewModel = accountViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells any property-change listeners on this binding that property 1 changed, before the
        // rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ProfileViewModel getAccountViewModel() {
        return mAccountViewModel;
    }

    public void setInviteViewModel(InviteFriendViewModel inviteViewModel) {
        this.mInviteViewModel = inviteViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public InviteFriendViewModel getInviteViewModel() {
        return mInviteViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                // The slot number becomes the bit: a new referral code in slot 1 gives 1L << 1 =
                // 0x2, and smsDescription in slot 0 gives 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under the lock lets a change that lands during the
            // pass request its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel accountViewModel = mAccountViewModel;
        InviteFriendViewModel inviteViewModel = mInviteViewModel;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.inviteCode.setOnClickListener(inviteCodeClickListener);
            this.smsOption.setOnClickListener(smsOptionClickListener);
            this.inviteButton.setOnClickListener(inviteButtonClickListener);
        }
        // Both texts are refreshed on every pass, whatever bits were set; with no inviteViewModel
        // the observables are null, both slots are unregistered and both texts get null.
        ObservableField<String> smsDescription = inviteViewModel != null ? inviteViewModel.getSmsDescription() : null;
        updateRegistration(0, smsDescription);
        ObservableField<String> referralCode = inviteViewModel != null ? inviteViewModel.getReferralCode() : null;
        updateRegistration(1, referralCode);
        TextBinder.setText(this.inviteBody, smsDescription != null ? smsDescription.get() : null);
        TextBinder.setText(this.inviteCode, referralCode != null ? referralCode.get() : null);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The variables are read at click time, so a tap before setInviteViewModel finds null and
        // does nothing.
        ProfileViewModel accountViewModel = mAccountViewModel;
        InviteFriendViewModel inviteViewModel = mInviteViewModel;
        // Any source id other than 1 to 3 passes through the switch with no action.
        switch (sourceId) {
            case 1:
                if (inviteViewModel != null) {
                    inviteViewModel.copyInviteCode();
                }
                break;
            case 2:
                if (inviteViewModel != null) {
                    inviteViewModel.sendSmsInvite();
                }
                break;
            case 3:
                if (inviteViewModel != null) {
                    inviteViewModel.shareInvite();
                }
                break;
        }
    }
}
