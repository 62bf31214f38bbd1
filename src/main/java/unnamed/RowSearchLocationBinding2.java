/*
 * Subclass that passes both constructor arguments to RowSearchLocationBinding and adds no views,
 * variables or behavior of its own.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's class for row_search_location; the screen code knows it as
 * RowSearchLocationBinding, which holds its views, variables and bindings.
 */
public class RowSearchLocationBinding2 extends RowSearchLocationBinding {

    public RowSearchLocationBinding2(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
