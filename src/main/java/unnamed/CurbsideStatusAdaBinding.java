/*
 * Reuses every view, dirty flag and rebind step of the status binding, changing only the inflated
 * layout and adding one step after each pass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.EvviRex.pt.R;

/**
 * Binds the curbside progress of an order for screen readers: the same views and values as
 * CurbsideStatusBinding (curbside_status_ada has curbside_status's views), with the status text
 * also read out as the whole row's description.
 */
public class CurbsideStatusAdaBinding extends CurbsideStatusBinding {

    public CurbsideStatusAdaBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }

    public static CurbsideStatusAdaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.curbside_status_ada, root, attachToRoot);
    }

    @Override
    public void executeBindings() {
        // The parent pass runs first so the label already shows the new status; the description is
        // then copied on every call, even when the parent found nothing dirty.
        super.executeBindings();
        this.getRoot().setContentDescription(this.statusLabel.getText());
    }
}
