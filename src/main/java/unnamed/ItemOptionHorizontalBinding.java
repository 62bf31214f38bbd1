/*
 * Binds an option to the item_option_horizontal layout, using ItemOptionBinding's view mapping and
 * executeBindings unchanged. Only the layout that inflate names differs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.EvviRex.pt.R;

/**
 * Binds one option of an option group laid out as item_option_horizontal: the same views and
 * values as ItemOptionBinding (name, calories and added cost; the row is selected while the
 * option is).
 */
public class ItemOptionHorizontalBinding extends ItemOptionBinding {

    public ItemOptionHorizontalBinding(DataBindingComponent bindingComponent, View view) {
        // Uses ItemOptionBinding's five-slot mapping, so the horizontal layout must mark the same
        // views in the same order.
        super(bindingComponent, view);
    }

    public static ItemOptionHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_option_horizontal, root, attachToRoot);
    }
}
