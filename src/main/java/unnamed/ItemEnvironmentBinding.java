/*
 * Fills a four-view environment row from an EnvironmentUI and forwards taps on the row to an
 * EnvironmentChangeListener. The setters store the item or the listener, set a dirty bit and ask
 * for a rebind. executeBindings later clears the bits under the lock and writes the title, the
 * description and the visibility of the check. The row's click listener is a ClickHandler built
 * with source id 1, which calls back into onClick on this binding, so a tap reaches the listener
 * only once both the item and the listener are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;

/**
 * Binds one environment row: its name and description, a check when selected; a tap reports the
 * environment to the listener.
 */
public class ItemEnvironmentBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView tvTitle;
    public final TextView tvCardDetails;
    public final ImageView selectedCheck;
    public final View.OnClickListener mboundView0ClickListener;
    protected EnvironmentSelector.EnvironmentUI mItem;
    protected EnvironmentSelector.EnvironmentChangeListener mListener;
    // 0x1 the item, 0x2 the listener, 0x4 the full rebind
    public long mDirtyFlags = -1L;

    public ItemEnvironmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four views the layout marks, in the order the second
        // constructor reads them: root 0, title 1, description 2, check 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemEnvironmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so nothing is watched for changes and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the view to mark it for binding, and the same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvCardDetails = (TextView) bindings[2];
        this.tvCardDetails.setTag(null);
        this.selectedCheck = (ImageView) bindings[3];
        this.selectedCheck.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Built once per binding, and the 1 is the source id that onClick switches on.
        this.mboundView0ClickListener = new ClickHandler(this, 1);
        // Leaves only the full-rebind bit 0x4, so the first pass attaches the click listener.
        invalidateAll();
    }

    public static ItemEnvironmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_environment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits left from earlier are replaced by the single
            // full-rebind bit, and setters add their own bits on top.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter call until the next pass has taken and cleared the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 21 routes to setItem and 32 to setListener, the same ids those setters notify with. Any
        // other id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (variableId == 21) {
            setItem((EnvironmentSelector.EnvironmentUI) variable);
            return true;
        }
        if (variableId == 32) {
            setListener((EnvironmentSelector.EnvironmentChangeListener) variable);
            return true;
        }
        return false;
    }

    public void setItem(EnvironmentSelector.EnvironmentUI item) {
        this.mItem = item;
        // The lock guards mDirtyFlags against executeBindings clearing it at the same moment, so
        // this bit is not lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public EnvironmentSelector.EnvironmentUI getItem() {
        return mItem;
    }

    public void setListener(EnvironmentSelector.EnvironmentChangeListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 32, matching the id setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public EnvironmentSelector.EnvironmentChangeListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnvironmentSelector.EnvironmentUI item = mItem;
        EnvironmentSelector.EnvironmentChangeListener listener = mListener;
        // The listeners read the variables at click time, so they are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mboundView0ClickListener);
        }
        // These run on every pass that has an item, whichever bit is dirty, so a listener change
        // alone rewrites the texts too. With no item the views are not touched.
        if (item != null) {
            TextBinder.setText(this.tvTitle, item.getEnvironment());
            TextBinder.setText(this.tvCardDetails, item.getDescription());
            ViewVisibilityUtils.setVisibleOrInvisible(this.selectedCheck, item.getSelected());
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        EnvironmentSelector.EnvironmentUI item = mItem;
        EnvironmentSelector.EnvironmentChangeListener listener = mListener;
        switch (sourceId) {
            case 1:
                // A tap before both are set does nothing. Otherwise the listener receives the same
                // getEnvironment value the title shows.
                if (listener != null && item != null) {
                    listener.onEnvironmentChanged(item.getEnvironment());
                }
                break;
        }
    }
}
