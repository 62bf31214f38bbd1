/*
 * Handles data binding lookups by layout id against a local id table: a known id with an untagged
 * view throws, and every other case returns null; it also lists two further mappers as
 * dependencies.
 */
package com.EvviRex.pt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.DataBinderMapper;
import o.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutResId) {
    // SparseIntArray.get returns 0 for an absent id, so only ids mapped to a positive value reach
    // the tag check.
    if (layoutIds.get(layoutResId) > 0) {
      if (view.getTag() != null) return null;
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] value,
      int layoutResId) {
    // A null or empty array, or an id not in the table, returns null before value[0] is read.
    if (value == null || value.length == 0 || layoutIds.get(layoutResId) <= 0) {
      return null;
    }
    final View view = value[0];
    if (view.getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result;
    (result = new ArrayList<DataBinderMapper>(2)).add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list keeps insertion order, with the base adapters mapper first and this one second.
    result.add(new com.jalvivio.client.android.app.orderahead.DataBinderMapperImpl());
    return result;
  }
}
