/*
 * Holds typed references to the views of the view_redeemable layout, which mapBindings finds once
 * when the binding is built. The one-argument constructor maps the view tree into a 20-slot array
 * and hands it to the three-argument constructor. That constructor casts fixed slots to the
 * fields, clears the view tags and requests a rebind. With no variable and no observed field,
 * every rebind does nothing.
 */
package com.EvviRex.pt.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of view_redeemable as RedeemableView inflates them; it binds no variable.
 */
public class ViewRedeemableBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // couponLayout has no binding expression, so it is listed here to get slot 19 of the
        // mapped array, which the constructor reads back.
        sViewsWithIds.put(R.id.couponLayout, 19);
    }

    // views
    public final LinearLayout rootLayout;
    public final RadioButton availableCheckBox;
    public final RadioButton rewardsCheckBox;
    public final ConstraintLayout couponLayout;
    public final RadioButton couponCheckBox;
    public final TextInputLayout couponTextLayout;
    public final TextInputEditText couponEdit;
    public final Button applyButton;
    public final Button redeemInStoreButton;

    public ViewRedeemableBinding(DataBindingComponent bindingComponent, View view) {
        // Twenty slots cover indexes 0 through 19; the highest is couponLayout's entry in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    public ViewRedeemableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.availableCheckBox = (RadioButton) bindings[2];
        this.rewardsCheckBox = (RadioButton) bindings[6];
        this.couponCheckBox = (RadioButton) bindings[13];
        this.couponTextLayout = (TextInputLayout) bindings[15];
        this.couponEdit = (TextInputEditText) bindings[16];
        this.applyButton = (Button) bindings[17];
        this.redeemInStoreButton = (Button) bindings[18];
        this.couponLayout = (ConstraintLayout) bindings[19];
        // Clearing the tags removes the markers the layout put on bound views so that mapBindings
        // could find them.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Ties this binding to the root view, so DataBindingUtil can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public static ViewRedeemableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_redeemable, root, attachToRoot);
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing to bind, a rebind never has work pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
