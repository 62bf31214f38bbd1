/*
 * Its constructor passes straight to ItemCategoryBinding, so landscape tiles map four views and
 * bind the name and divider exactly as portrait ones do.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for the landscape item_category; the screen code knows it as
 * ItemCategoryBinding, which holds its views, variables and bindings.
 */
public class ItemCategoryLandBinding extends ItemCategoryBinding {

    public ItemCategoryLandBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
