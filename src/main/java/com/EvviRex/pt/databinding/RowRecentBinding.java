/*
 * Renders one past order as a date and a status. setRecentOrder stores the order, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags in one locked step and, when any
 * bit was set, redraws both texts. The reorder and details buttons are only mapped and exposed as
 * public fields; this class sets no listener on them.
 */
package com.EvviRex.pt.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.OrderDetails;
import unnamed.OrderBindings;

/**
 * Binds one recent order: its date and status. Dirty bits: 0x1 recentOrder, 0x2 a full rebind.
 */
public class RowRecentBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout row;
    public final TextView orderDate;
    public final TextView orderStatus;
    public final Button reorderButton;
    public final Button detailsButton;
    // variables
    protected OrderDetails recentOrder;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RowRecentBinding(DataBindingComponent bindingComponent, View view) {
        // Six tagged views are collected, indexes 0 to 5, and the casts in the other constructor
        // depend on that order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public RowRecentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so rebinds come only from setRecentOrder and
        // invalidateAll.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.row = (LinearLayout) bindings[1];
        this.orderDate = (TextView) bindings[2];
        this.orderStatus = (TextView) bindings[3];
        this.reorderButton = (Button) bindings[4];
        this.detailsButton = (Button) bindings[5];
        this.rootLayout.setTag(null);
        this.row.setTag(null);
        this.orderDate.setTag(null);
        this.orderStatus.setTag(null);
        this.reorderButton.setTag(null);
        this.detailsButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_recent, root, attachToRoot);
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
            // The flags are set to the full-rebind bit rather than ORed: any nonzero value redraws
            // everything, so earlier bits need not be kept.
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

    public OrderDetails getRecentOrder() {
        return recentOrder;
    }

    public void setRecentOrder(OrderDetails recentOrder) {
        this.recentOrder = recentOrder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing in the same lock as the read means a setter that lands afterwards sets a
            // new bit and gets its own rebind.
            this.dirtyFlags = 0L;
        }
        OrderDetails recentOrder = this.recentOrder;
        if (dirtyFlags != 0L) {
            // The formatted date is asked for only when the order and its raw date both exist;
            // otherwise the text is cleared. For example, an order with no date shows an empty
            // date field and getFormattedDate is never called.
            this.orderDate.setText(recentOrder != null && recentOrder.getOrderDate() != null ? recentOrder.getFormattedDate() : null);
            // The status binder gets the order even when it is null, so it alone decides what a
            // missing order shows.
            OrderBindings.setOrderStatus(this.orderStatus, recentOrder);
        }
    }
}
