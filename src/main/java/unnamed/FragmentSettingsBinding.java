/*
 * Links the settings switches and buttons to NotificationSettingsViewModel. Six ObservableBoolean
 * values from the view model are watched in slots 0 to 5. When one changes, onFieldChange sets its
 * matching bit and the base class requests a pass, in which executeBindings re-reads all six and
 * sets the switches and visibilities. Taps go through six ClickHandler instances whose numbers
 * pick a case in onClick, which writes the switch state back into the view model and calls its
 * actions. setViewModel and invalidateAll raise bits 0x40 and 0x80 in the same flags field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds the settings screen to NotificationSettingsViewModel: the e-mail, loyalty push and SMS
 * switches (a tap on e-mail or push saves the subscriptions), the location permission switch, the
 * environment switch shown in debug mode only, and sign out.
 */
public class FragmentSettingsBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The header has no binding tag, so it is found by id and stored at index 8; its tag is
        // not cleared below.
        sViewsWithIds.put(R.id.notificationHeader, 8);
    }

    public final ScrollView mboundView0;
    public final SwitchCompat emailSwitch;
    public final SwitchCompat loyaltySwitch;
    public final TextView loyaltySwitchDescription;
    public final SwitchCompat smsSwitch;
    public final Button switchEnvironmentButton;
    public final SwitchCompat locationSwitch;
    public final Button signOutButton;
    public final TextView notificationHeader;
    public final View.OnClickListener emailSwitchClickListener;
    public final View.OnClickListener loyaltySwitchClickListener;
    public final View.OnClickListener smsSwitchClickListener;
    public final View.OnClickListener switchEnvironmentButtonClickListener;
    public final View.OnClickListener locationSwitchClickListener;
    public final View.OnClickListener signOutButtonClickListener;
    protected NotificationSettingsViewModel mViewModel;
    // 0x1 emailSubscribed, 0x2 loyaltyPushSubscribed, 0x4 pushEnabled, 0x8 smsSubscribed, 0x10 debugMode, 0x20 locationPermissionGranted, 0x40 the vm, 0x80 the full rebind
    public long mDirtyFlags = -1L;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots, one for each ObservableBoolean registered in executeBindings.
        super(bindingComponent, root, 6);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.emailSwitch = (SwitchCompat) bindings[1];
        this.emailSwitch.setTag(null);
        this.loyaltySwitch = (SwitchCompat) bindings[2];
        this.loyaltySwitch.setTag(null);
        this.loyaltySwitchDescription = (TextView) bindings[3];
        this.loyaltySwitchDescription.setTag(null);
        this.smsSwitch = (SwitchCompat) bindings[4];
        this.smsSwitch.setTag(null);
        this.switchEnvironmentButton = (Button) bindings[5];
        this.switchEnvironmentButton.setTag(null);
        this.locationSwitch = (SwitchCompat) bindings[6];
        this.locationSwitch.setTag(null);
        this.signOutButton = (Button) bindings[7];
        this.signOutButton.setTag(null);
        this.notificationHeader = (TextView) bindings[8];
        setRootTag(root);
        // These numbers are the sourceId values onClick's cases test: 1 e-mail, 2 loyalty push, 3
        // SMS, 4 environment, 5 location, 6 sign out.
        this.emailSwitchClickListener = new ClickHandler(this, 1);
        this.loyaltySwitchClickListener = new ClickHandler(this, 2);
        this.smsSwitchClickListener = new ClickHandler(this, 3);
        this.switchEnvironmentButtonClickListener = new ClickHandler(this, 4);
        this.locationSwitchClickListener = new ClickHandler(this, 5);
        this.signOutButtonClickListener = new ClickHandler(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        if (variableId == 59) {
            setViewModel((NotificationSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NotificationSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole value (field id 0) marks its slot dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Apart from the listener check, the pass ignores which bit is set: every switch and
        // visibility below is worked out again from the current view model.
        NotificationSettingsViewModel vm = mViewModel;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x80L) != 0) {
            this.emailSwitch.setOnClickListener(emailSwitchClickListener);
            this.loyaltySwitch.setOnClickListener(loyaltySwitchClickListener);
            this.smsSwitch.setOnClickListener(smsSwitchClickListener);
            this.switchEnvironmentButton.setOnClickListener(switchEnvironmentButtonClickListener);
            this.locationSwitch.setOnClickListener(locationSwitchClickListener);
            this.signOutButton.setOnClickListener(signOutButtonClickListener);
        }
        // With no view model every value is null, which gives unchecked switches, a visible
        // loyalty note and a hidden environment button.
        ObservableBoolean emailSubscribed = vm != null ? vm.getEmailSubscribed() : null;
        ObservableBoolean loyaltyPushSubscribed = vm != null ? vm.getLoyaltyPushSubscribed() : null;
        ObservableBoolean pushEnabled = vm != null ? vm.getPushEnabled() : null;
        ObservableBoolean smsSubscribed = vm != null ? vm.getSmsSubscribed() : null;
        ObservableBoolean debugMode = vm != null ? vm.getDebugMode() : null;
        ObservableBoolean locationPermissionGranted = vm != null ? vm.getLocationPermissionGranted() : null;
        // Registering each slot again moves the watch to the current view model's values and drops
        // it where the value is null.
        updateRegistration(0, emailSubscribed);
        updateRegistration(1, loyaltyPushSubscribed);
        updateRegistration(2, pushEnabled);
        updateRegistration(3, smsSubscribed);
        updateRegistration(4, debugMode);
        updateRegistration(5, locationPermissionGranted);
        this.emailSwitch.setChecked(emailSubscribed != null && emailSubscribed.get());
        this.loyaltySwitch.setChecked(loyaltyPushSubscribed != null && loyaltyPushSubscribed.get());
        // The permission note shows while push is off on the device.
        ViewVisibilityUtils.setVisibleOrGone(this.loyaltySwitchDescription, pushEnabled == null || !pushEnabled.get());
        this.smsSwitch.setChecked(smsSubscribed != null && smsSubscribed.get());
        // The environment button shows only when debugMode is present and true.
        ViewVisibilityUtils.setVisibleOrGone(this.switchEnvironmentButton, debugMode != null && debugMode.get());
        this.locationSwitch.setChecked(locationPermissionGranted != null && locationPermissionGranted.get());
    }

    @Override
    public final void onClick(int sourceId, View view) {
        NotificationSettingsViewModel vm = mViewModel;
        // Taps made before a view model is set change only the switch itself.
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // SwitchCompat has already toggled when the click arrives, so isChecked is the new
                // choice; storing it notifies slot 0 if the value changed, and the save follows.
                vm.getEmailSubscribed().set(this.emailSwitch.isChecked());
                vm.onSaveSubscriptions();
                break;
            case 2:
                vm.getLoyaltyPushSubscribed().set(this.loyaltySwitch.isChecked());
                vm.onSaveSubscriptions();
                break;
            case 3:
                // The SMS choice is stored in the view model only; no save call follows here.
                vm.getSmsSubscribed().set(this.smsSwitch.isChecked());
                break;
            case 4:
                vm.openEnvSwitch();
                break;
            case 5:
                // The switch shows the permission as it stands; the dialog leads to it.
                this.locationSwitch.setChecked(vm.getLocationPermissionGranted().get());
                vm.onPermissionRequested();
                break;
            case 6:
                // Sign out clears the user's data through the view model.
                vm.clearUserData();
                break;
        }
    }
}
