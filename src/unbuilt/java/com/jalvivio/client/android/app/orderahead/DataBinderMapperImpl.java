/*
 * Resolves a layout resource id to its data-binding class for two layouts. The id is first mapped
 * through a small lookup table to a local code, then the root view's tag is checked against the
 * expected layout tag before the binding is constructed. Unlisted ids yield null.
 * collectDependencies adds the androidx base-adapters mapper as a dependency.
 */
package com.jalvivio.client.android.app.orderahead;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import internal.ActivityPaymentOptionBindingImpl;
import internal.ActivityPlaceOrderBindingImpl;
import internal.DataBinderMapper;
import internal.DataBindingComponent;
import internal.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_option, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order, 2);

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unknown layout skips the block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For a listed layout, any tag other than the exact expected string, such as one not equal
      // to "layout/activity_place_order_0", throws instead of returning null.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_payment_option_0".equals(tag)) {
            return new ActivityPaymentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_option is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_place_order_0".equals(tag)) {
            return new ActivityPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked here, and even for a listed layout this method still
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
