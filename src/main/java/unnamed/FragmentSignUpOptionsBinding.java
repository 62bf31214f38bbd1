/*
 * Gives the screen code the sign-up page's title, two join buttons and later link, all found by
 * id, with no variables and nothing to bind. invalidateAll sets the single bit and requests a
 * pass, and executeBindings only clears it, so hasPendingBindings turns false after the first
 * pass. No click listeners are set in this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds fragment_sign_up_options: the ways to join, found by id; it has no variables.
 */
public class FragmentSignUpOptionsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without a tag are mapped by id into array indexes 1 to 4, so only the root at
        // index 0 has a binding tag to clear.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_join_with_email, 2);
        sViewsWithIds.put(R.id.btn_facebook, 3);
        sViewsWithIds.put(R.id.tv_maybe_later, 4);
    }

    public final ScrollView mboundView0;
    public final TextView tvTitle;
    public final Button btnJoinWithEmail;
    public final Button btnFacebook;
    public final TextView tvMaybeLater;
    // 0x1 the full rebind
    public long mDirtyFlags = -1L;

    public FragmentSignUpOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentSignUpOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots, so onFieldChange has nothing to report and returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.btnJoinWithEmail = (Button) bindings[2];
        this.btnFacebook = (Button) bindings[3];
        this.tvMaybeLater = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id is refused, as this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
