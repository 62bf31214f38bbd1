/*
 * Holds the splash root and animation view, and stores a SplashViewModel for the screen code to
 * read back, binding nothing to the views. invalidateAll sets 0x2 and requests a pass.
 * setViewModel sets 0x1 and notifies property id 59 but requests no pass. executeBindings only
 * clears the bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds the splash screen. Its view model only decides the first destination, so nothing of it is
 * shown and a new one needs no rebind of the views.
 */
public class FragmentSplashBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The animation view is found by id at index 1; only the root's tag is cleared.
        sViewsWithIds.put(R.id.splash_animation, 1);
    }

    public final ConstraintLayout mboundView0;
    public final ImageView splashAnimation;
    protected SplashViewModel mViewModel;
    public long mDirtyFlags = -1L;

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashAnimation = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the full rebind, which leaves 0x1 for the view model.
            mDirtyFlags = 0x2L;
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
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No requestRebind follows, so bit 0x1 keeps hasPendingBindings true until a later
            // pass clears it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding still learn of the new view model, even though the views are
        // not touched.
        notifyPropertyChanged(59);
    }

    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, whichever one set it; no view depends on the view model.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
