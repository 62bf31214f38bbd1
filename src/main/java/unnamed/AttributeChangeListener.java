package unnamed;

import androidx.databinding.InverseBindingListener;

/**
 * InverseBindingListener under the name the two-way bindings use.
 */
public interface AttributeChangeListener extends InverseBindingListener {
}
