/*
 * Binds one favorite-order row: the order's name goes into orderNameText, and both buttons are
 * shown only while the order is selected. setOrder sets bit 0x2 and requests a rebind, and
 * executeBindings reads the order once it has taken and cleared the bits under the lock. No
 * observable fields are watched, so the superclass gets zero observer slots and onFieldChange
 * always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.FavoriteOrder;

public class FavoriteOrderBinding extends RowFavoriteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {

        // The guideline and favorite icon have ids but no binding expressions; they sit at slots 4
        // and 5 of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.iv_favorite, 5);

    }

    // Bit flags of bindings waiting to be refreshed (0x2: order, 0x4: everything)
    public long mDirtyFlags = -1L;

    public FavoriteOrderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6,
                sIncludes, sViewsWithIds));
    }
    public FavoriteOrderBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (Button) objects[2]
                , (Button) objects[3]
                , (Guideline) objects[4]
                , (ImageView) objects[5]
                , (ConstraintLayout) objects[0]
                , (TextView) objects[1]
        );
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        orderContainer.setTag(null);
        orderNameText.setTag(null);
        setRootTag(view);
        // Schedules the first pass with the full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setOrder(FavoriteOrder order) {
        this.order = order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        boolean selected = false;
        String orderName = null;

        long dirtyFlags = 0;

        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setOrder that arrives during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final FavoriteOrder favoriteOrder = this.order;

        // Mask 0x6 matches either an order change or a full refresh. A null order leaves the name
        // null and selected false, which hides both buttons.
        if ((dirtyFlags & 0x6L) != 0)
        {
            if (favoriteOrder != null)
            {
                orderName = favoriteOrder.getOrderName();
                selected = favoriteOrder.isSelected();
            }
        }

        if ((dirtyFlags & 0x6L) != 0)
        {
            ViewVisibilityUtils.setVisibleOrGone(primaryButton, selected);
            ViewVisibilityUtils.setVisibleOrGone(secondaryButton, selected);
            TextBinder.setText(orderNameText, orderName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
