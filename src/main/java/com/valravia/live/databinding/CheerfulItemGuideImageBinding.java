/*
 * Declares the data-binding class for the guide image layout, whose only named view is the
 * ShapeableImageView in iv. Each static inflate and bind method ends in a ViewDataBinding helper
 * keyed by R.layout.cheerful_item_guide_image, and that helper returns the concrete binding for
 * the layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers keep the returned object and read iv from it.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CheerfulItemGuideImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;
  
  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass in this package passes 0.
   */
  public CheerfulItemGuideImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }
  
  @NonNull
  public static CheerfulItemGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemGuideImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, and attaching when attachToRoot is true, happen inside the library. The binding
    // comes from the layout ID rather than being built here.
    return ViewDataBinding.<CheerfulItemGuideImageBinding>inflateInternal(inflater, R.layout.cheerful_item_guide_image, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemGuideImageBinding>inflateInternal(inflater, R.layout.cheerful_item_guide_image, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemGuideImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout ID, and the cast relies on view having been inflated from
    // cheerful_item_guide_image.
    return (CheerfulItemGuideImageBinding)bind(component, view, R.layout.cheerful_item_guide_image);
  }
}
