/*
 * Binds a DescriptionViewModel's title into a WebView. setViewModel or a title change sets a dirty
 * bit and requests a rebind. executeBindings then re-registers the title observable and passes its
 * current string to WebViewBindings.loadContent.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class WebContentBinding extends FragmentTermsAndConditionsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, mapBindings fills its two slots from tags: the container at 0 and the
     * web view at 1.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public long dirtyFlags = -1;
    public WebContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public WebContentBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // One observable slot, used for the title.
        super(bindingComponent, view, 1
            , (WebView) objects[1]
        );
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        this.webView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full rebind, bit 2 a new view model and bit 1 a title change.
                this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 binds here; any other id returns false.
        if (variableId == 59) {
            setViewModel((DescriptionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a whole-object change to slot 0, marks bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so flags set during the pass stay pending
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String TextView = null;
        DescriptionViewModel viewModel = this.viewModel;
        ObservableField<String> title = null;
        // Mask 7 matches any bit. The title is registered in slot 0, and its string, or null when
        // the model or title is null, goes to loadContent.
        if ((dirtyFlags & 7l) != 0) {
            if (viewModel != null) {
                {
                    title = viewModel.getTitle();
                }
            }
            updateRegistration(0, title);
            if (title != null) {
                {
                    TextView = title.get();
                }
            }
        }
        if ((dirtyFlags & 7l) != 0) {
            WebViewBindings.loadContent(this.webView, TextView);
        }
    }
}
