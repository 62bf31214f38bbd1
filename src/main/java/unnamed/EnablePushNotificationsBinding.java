/*
 * Wires the two buttons of the push prompt to the view model's handlePromptResult. Nothing
 * observable is registered, so only setViewModel and invalidateAll mark the binding dirty.
 * executeBindings then takes and clears the flags under the binding's lock and reattaches both
 * click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the push prompt: enabling answers the view model with true, declining with false. Dirty
 * bits: 0x1 viewModel, 0x2 a full rebind.
 */
public class EnablePushNotificationsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final Button enableButton;
    public final Button noThanksButton;
    // variables
    protected NotificationPromptViewModel viewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public EnablePushNotificationsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers three bound views, the root and two buttons, into the array the next
        // constructor casts by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public EnablePushNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no field changes reach this binding, and onFieldChange reports
        // none.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.enableButton = (Button) bindings[1];
        this.noThanksButton = (Button) bindings[2];
        this.rootLayout.setTag(null);
        this.enableButton.setTag(null);
        this.noThanksButton.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NotificationPromptViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(NotificationPromptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing in one locked step means a setViewModel during the pass sets new
            // bits and gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationPromptViewModel viewModel = this.viewModel;
        if (dirtyFlags != 0L) {
            // Each lambda captures the view model read at the start of this pass, so an old one
            // keeps receiving clicks until the pass that follows setViewModel. With no view model,
            // both listeners are removed.
            this.enableButton.setOnClickListener(viewModel == null ? null : v -> viewModel.handlePromptResult(true));
            this.noThanksButton.setOnClickListener(viewModel == null ? null : v -> viewModel.handlePromptResult(false));
        }
    }
}
