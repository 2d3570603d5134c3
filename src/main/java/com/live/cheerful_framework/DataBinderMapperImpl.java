/*
 * Data-binding mapper with no layouts of its own. Both getDataBinder overloads return null after
 * an optional tag check, and a layout lookup by tag yields 0. Only BR id 0 maps to a name.
 * collectDependencies returns two more mappers: the base-adapters one and the com.ccd.base one.
 */
package com.live.cheerful_framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds;
  static {
    tagRequiredIds = new SparseIntArray(0);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // tagRequiredIds is empty, so get returns the default 0 and the tag check never throws.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {throw new RuntimeException("view must have a tag");}
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if (views == null || views.length == 0) {return null;}
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {throw new RuntimeException("view must have a tag");}
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The tag table is empty, so any non-null tag, such as "main", gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ccd.base.DataBinderMapperImpl());
    return result;
  }
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
