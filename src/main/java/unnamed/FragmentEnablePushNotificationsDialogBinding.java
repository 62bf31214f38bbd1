/*
 * Adds no views or logic of its own: the constructor passes the binding component and inflated
 * view to EnablePushNotificationsBinding, which does all the mapping and binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for fragment_enable_push_notifications_dialog; the push prompt
 * holds it as its EnablePushNotificationsBinding.
 */
public class FragmentEnablePushNotificationsDialogBinding extends EnablePushNotificationsBinding {

    public FragmentEnablePushNotificationsDialogBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
