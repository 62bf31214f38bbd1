/*
 * Reuses the parent binding's pass, then reads back the two texts it wrote to build the root's
 * content description, so a screen reader speaks the row as one phrase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.EvviRex.pt.R;

/**
 * Binds the accessible handoff part of the confirmation: the same views and values as
 * HandoffInfoBinding (handoff_info_ada has handoff_info's views), with how and where the order is
 * handed over also read as one line.
 */
public class HandoffInfoAdaBinding extends HandoffInfoBinding {

    public HandoffInfoAdaBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }

    public static HandoffInfoAdaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.handoff_info_ada, root, attachToRoot);
    }

    @Override
    public void executeBindings() {
        // Must run first so both TextViews already hold the new values; reading them before it
        // would announce the previous order. For example, the label Pickup and the address 12 Main
        // St become "Pickup 12 Main St".
        super.executeBindings();
        this.getRoot().setContentDescription(this.handoffLabel.getText() + " " + this.handoffAddress.getText());
    }
}
