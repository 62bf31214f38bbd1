/*
 * Binds a CurbsideLocationViewModel to the curbside location dialog. It attaches three click
 * listeners, sets the title's screen-title content description and sends taps to the view model.
 * No fields are observed, so onFieldChange never marks anything dirty. executeBindings acts only
 * on bit 2, which invalidateAll sets. A new view model (bit 1) changes no view and is reached only
 * through mViewModel when a tap arrives.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

public class FragmentCurbsideLocationDialogBinding extends BaseCurbsideBinding implements ClickCallbacks.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 5 to 7 of the 8-slot array hold the image, the message text and the divider, which
     * have no expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final View.OnClickListener dismissClickListener;

    public final View.OnClickListener permissionTextClickListener;

    public final View.OnClickListener permissionIconClickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind.
     */
    public long mDirtyFlags;

    public final ScrollView mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_curbside_location_image, 5);
        sViewsWithIds.put(R.id.tv_curbside_location_message_text, 6);
        sViewsWithIds.put(R.id.v_divider, 7);
    }

    public FragmentCurbsideLocationDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentCurbsideLocationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (Button) objArr[3], (ImageView) objArr[1], (ImageView) objArr[5], (TextView) objArr[6], (TextView) objArr[2], (TextView) objArr[4], (View) objArr[7]);
        this.mDirtyFlags = -1L;
        this.dismissButton.setTag(null);
        this.permissionIcon.setTag(null);
        ScrollView scrollView = (ScrollView) objArr[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        this.titleText.setTag(null);
        this.permissionText.setTag(null);
        setRootTag(root);
        // Ids used: 1 permission icon, 2 dismiss button, 3 permission text. onClick switches on
        // these.
        this.dismissClickListener = new ClickCallbacks(this, 2);
        this.permissionTextClickListener = new ClickCallbacks(this, 3);
        this.permissionIconClickListener = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Every view update in executeBindings depends on this bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(CurbsideLocationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same variable id 59 as the account binding.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Taps made while no view model is bound do nothing.
        boolean viewModelNonNull = false;
        // The icon (1) and the text (3) both request the permission, and the dismiss button (2)
        // closes the prompt.
        if (i == 1) {
            CurbsideLocationViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModelNonNull = true;
            }
            if (viewModelNonNull) {
                viewModel.emitPermissionRequest();
            }
        } else if (i == 2) {
            CurbsideLocationViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                viewModelNonNull = true;
            }
            if (viewModelNonNull) {
                viewModel2.dismissPrompt();
            }
        } else if (i == 3) {
            CurbsideLocationViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                viewModelNonNull = true;
            }
            if (viewModelNonNull) {
                viewModel3.emitPermissionRequest();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so changes made during this
            // pass set fresh bits.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full rebind sets listeners and the title description, so a pass with only bit 1
        // set changes nothing.
        if ((j & 2) != 0) {
            this.dismissButton.setOnClickListener(this.dismissClickListener);
            this.permissionIcon.setOnClickListener(this.permissionIconClickListener);
            TextView textView = this.titleText;
            TextViewExtensions.setScreenTitleContentDescription(textView, textView.getResources().getString(R.string.ada_curbside_location_dialog_screen));
            this.permissionText.setOnClickListener(this.permissionTextClickListener);
        }
    }
}
