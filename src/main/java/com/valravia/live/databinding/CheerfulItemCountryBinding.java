/*
 * Holds final references to the flag image, the selection image and the country name text, set
 * once by the subclass constructor. Every static inflate and bind method ends in a library call
 * with R.layout.cheerful_item_country. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_country, exposing the views its callers use. The
 * library creates the concrete subclass.
 */
public abstract class CheerfulItemCountryBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_country_flag by the subclass.
   */
  @NonNull
  public final ImageView ivCountryFlag;
  
  @NonNull
  public final ImageView ivSelect;
  
  @NonNull
  public final TextView tvCountry;
  
  /**
   * Only stores the views; the local field count goes to the parent, and the subclass passes 0
   * since nothing is observed.
   */
  public CheerfulItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCountryFlag, ImageView ivSelect, TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
    this.ivSelect = ivSelect;
    this.tvCountry = tvCountry;
  }
  
  /**
   * When attachToRoot is true the new view is added to root. When false, root may still supply
   * layout parameters for the new view.
   */
  @NonNull
  public static CheerfulItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container.
   */
  @NonNull
  public static CheerfulItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CheerfulItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemCountryBinding>inflateInternal(inflater, R.layout.cheerful_item_country, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemCountryBinding>inflateInternal(inflater, R.layout.cheerful_item_country, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this library call returns the general ViewDataBinding type.
    return (CheerfulItemCountryBinding)bind(component, view, R.layout.cheerful_item_country);
  }
}
